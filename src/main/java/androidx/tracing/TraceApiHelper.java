/*
 * Each method forwards its arguments unchanged to one call on the given object or to one
 * constructor, and returns that call's result if there is one. No state is kept between calls, and
 * the methods can be called in any order. Because the receiver is passed in explicitly, a null
 * instance fails with a NullPointerException at the forwarded call.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

// Static wrappers around platform calls that only exist on newer API levels.
public final class TraceApiHelper {
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void placeholder() {
    }

    /**
     * Arguments keep their order. The TypedArray is neither read nor recycled here, so whoever
     * obtained it still has to recycle it.
     */
    public static void saveAttributeDataForStyleable(RecyclerView view, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void saveAttributeDataForStyleable(ViewPager2 instance, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        instance.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new loader on every call; nothing is cached or shared between callers.
     */
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    /**
     * The map is passed to the constructor as a raw type, so no generic type check happens at this
     * point.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static AutofillId getAutofillId(TextInputLayout instance) {
        return instance.getAutofillId();
    }

    public static void setContentMimeTypes(EditorInfo instance, String[] contentMimeTypes) {
        // Stores the caller's array reference itself, so later edits to that same array show up
        // through the EditorInfo.
        instance.contentMimeTypes = contentMimeTypes;
    }

    public static void onProvideAutofillStructure(TextInputLayout instance, ViewStructure viewStructure, int flags) {
        instance.onProvideAutofillStructure(viewStructure, flags);
    }

    public static void setKeyboardNavigationCluster(AppBarLayout instance, boolean isCluster) {
        instance.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * The ambient and spot shadow colors are set by separate methods; setting one leaves the other
     * unchanged.
     */
    public static void setOutlineAmbientShadowColor(BottomAppBar instance, int color) {
        instance.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotShadowColor(BottomAppBar instance, int color) {
        instance.setOutlineSpotShadowColor(color);
    }

    public static void setDefaultFocusHighlightEnabled(NavigationBarItemView instance, boolean enabled) {
        instance.setDefaultFocusHighlightEnabled(enabled);
    }

    /**
     * The four offsets pass through in left, top, right, bottom order, matching the parameter
     * list.
     */
    public static void setHandwritingBoundsOffsets(SearchBar instance, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        instance.setHandwritingBoundsOffsets(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public static void setHandwritingDelegatorCallback(SearchBar instance, Runnable runnable) {
        // Only hands the runnable over; nothing here invokes it.
        instance.setHandwritingDelegatorCallback(runnable);
    }
}
