/*
 * Gives typed access to every required view of the add_programa_layout screen. The screen has a
 * toolbar, a TimePicker, mode controls, six checkboxes and five volume rows for alarm, media,
 * notification, ring and voice call. Each row has an icon, a title, level text, a SeekBar and a
 * ConstraintLayout slider. inflate builds the layout and hands it to bind, which resolves the 36
 * child ids one by one in alphabetical order of id name and throws with the name of the first one
 * it cannot find. Only a fully resolved layout yields a binding, so callers can use every field
 * without null checks.
 */
package com.peldatia.volumen.control.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldatia.volumen.control.plus.R;

public final class AddProgramaLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView alarmLevel;

  @NonNull
  public final SeekBar alarmSeekBar;

  @NonNull
  public final ConstraintLayout alarmSlider;

  @NonNull
  public final TextView alarmTitle;

  /**
   * btnmodo is an ImageButton and txtmodo a TextView; each is reached through its own field, and
   * the binding keeps no state beyond these references.
   */
  @NonNull
  public final ImageButton btnmodo;

  /**
   * Six separate CheckBox fields follow; the binding stores each on its own and ties none of them
   * to a volume row.
   */
  @NonNull
  public final CheckBox chkalarm;

  @NonNull
  public final CheckBox chkcall;

  @NonNull
  public final CheckBox chkmaxvolumen;

  @NonNull
  public final CheckBox chkmedia;

  @NonNull
  public final CheckBox chknotifi;

  @NonNull
  public final CheckBox chkring;

  /**
   * The media row is the same five-part group as the alarm row, with ids media_icon, media_level,
   * media_seekBar, media_slider and media_title.
   */
  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView mediaLevel;

  @NonNull
  public final SeekBar mediaSeekBar;

  @NonNull
  public final ConstraintLayout mediaSlider;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationLevel;

  /**
   * Spelled with a lower-case b because its id is notification_seekbar, unlike the SeekBar fields
   * of the other four rows.
   */
  @NonNull
  public final SeekBar notificationSeekbar;

  @NonNull
  public final ConstraintLayout notificationSlider;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The ring row is the same five-part group; its SeekBar id ring_seekBar keeps the capital B.
   */
  @NonNull
  public final ImageView ringIcon;

  @NonNull
  public final TextView ringLevel;

  @NonNull
  public final SeekBar ringSeekBar;

  @NonNull
  public final ConstraintLayout ringSlider;

  @NonNull
  public final TextView ringTitle;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtmodo;

  /**
   * In the voice-call row the two-word prefix voice_call_ becomes voiceCall in every field name,
   * as in voice_call_seekBar to voiceCallSeekBar.
   */
  @NonNull
  public final ImageView voiceCallIcon;

  @NonNull
  public final TextView voiceCallLevel;

  @NonNull
  public final SeekBar voiceCallSeekBar;

  @NonNull
  public final ConstraintLayout voiceCallSlider;

  @NonNull
  public final TextView voiceCallTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each of the 37
   * arguments is non-null; the parameter order matches the field order.
   */
  private AddProgramaLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull TextView alarmLevel, @NonNull SeekBar alarmSeekBar,
      @NonNull ConstraintLayout alarmSlider, @NonNull TextView alarmTitle,
      @NonNull ImageButton btnmodo, @NonNull CheckBox chkalarm, @NonNull CheckBox chkcall,
      @NonNull CheckBox chkmaxvolumen, @NonNull CheckBox chkmedia, @NonNull CheckBox chknotifi,
      @NonNull CheckBox chkring, @NonNull ImageView mediaIcon, @NonNull TextView mediaLevel,
      @NonNull SeekBar mediaSeekBar, @NonNull ConstraintLayout mediaSlider,
      @NonNull TextView mediaTitle, @NonNull LinearLayout modeLayout,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationLevel,
      @NonNull SeekBar notificationSeekbar, @NonNull ConstraintLayout notificationSlider,
      @NonNull TextView notificationTitle, @NonNull ImageView ringIcon, @NonNull TextView ringLevel,
      @NonNull SeekBar ringSeekBar, @NonNull ConstraintLayout ringSlider,
      @NonNull TextView ringTitle, @NonNull TimePicker timePicker, @NonNull Toolbar toolbar,
      @NonNull TextView txtmodo, @NonNull ImageView voiceCallIcon,
      @NonNull TextView voiceCallLevel, @NonNull SeekBar voiceCallSeekBar,
      @NonNull ConstraintLayout voiceCallSlider, @NonNull TextView voiceCallTitle) {
    // The fields are final and set once here, so a binding keeps pointing at the views it was
    // built from; a re-inflated layout needs a new binding.
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alarmLevel = alarmLevel;
    this.alarmSeekBar = alarmSeekBar;
    this.alarmSlider = alarmSlider;
    this.alarmTitle = alarmTitle;
    this.btnmodo = btnmodo;
    this.chkalarm = chkalarm;
    this.chkcall = chkcall;
    this.chkmaxvolumen = chkmaxvolumen;
    this.chkmedia = chkmedia;
    this.chknotifi = chknotifi;
    this.chkring = chkring;
    this.mediaIcon = mediaIcon;
    this.mediaLevel = mediaLevel;
    this.mediaSeekBar = mediaSeekBar;
    this.mediaSlider = mediaSlider;
    this.mediaTitle = mediaTitle;
    this.modeLayout = modeLayout;
    this.notificationIcon = notificationIcon;
    this.notificationLevel = notificationLevel;
    this.notificationSeekbar = notificationSeekbar;
    this.notificationSlider = notificationSlider;
    this.notificationTitle = notificationTitle;
    this.ringIcon = ringIcon;
    this.ringLevel = ringLevel;
    this.ringSeekBar = ringSeekBar;
    this.ringSlider = ringSlider;
    this.ringTitle = ringTitle;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.txtmodo = txtmodo;
    this.voiceCallIcon = voiceCallIcon;
    this.voiceCallLevel = voiceCallLevel;
    this.voiceCallSeekBar = voiceCallSeekBar;
    this.voiceCallSlider = voiceCallSlider;
    this.voiceCallTitle = voiceCallTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProgramaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProgramaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the root; the root is added by hand only when
    // requested, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.add_programa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProgramaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at any break id names exactly the view that was
      // not found.
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_level;
      TextView alarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (alarmLevel == null) {
        break missingId;
      }

      id = R.id.alarm_seekBar;
      SeekBar alarmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmSeekBar == null) {
        break missingId;
      }

      // Every lookup searches from rootView, not from inside this slider, so bind does not depend
      // on how the row's other views are nested under it.
      id = R.id.alarm_slider;
      ConstraintLayout alarmSlider = ViewBindings.findChildViewById(rootView, id);
      if (alarmSlider == null) {
        break missingId;
      }

      id = R.id.alarm_title;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of id names rather than screen position, so btnmodo
      // is checked here and txtmodo near the end.
      id = R.id.btnmodo;
      ImageButton btnmodo = ViewBindings.findChildViewById(rootView, id);
      if (btnmodo == null) {
        break missingId;
      }

      // If several checkboxes are missing, only chkalarm, the first in this order, appears in the
      // exception.
      id = R.id.chkalarm;
      CheckBox chkalarm = ViewBindings.findChildViewById(rootView, id);
      if (chkalarm == null) {
        break missingId;
      }

      id = R.id.chkcall;
      CheckBox chkcall = ViewBindings.findChildViewById(rootView, id);
      if (chkcall == null) {
        break missingId;
      }

      id = R.id.chkmaxvolumen;
      CheckBox chkmaxvolumen = ViewBindings.findChildViewById(rootView, id);
      if (chkmaxvolumen == null) {
        break missingId;
      }

      id = R.id.chkmedia;
      CheckBox chkmedia = ViewBindings.findChildViewById(rootView, id);
      if (chkmedia == null) {
        break missingId;
      }

      id = R.id.chknotifi;
      CheckBox chknotifi = ViewBindings.findChildViewById(rootView, id);
      if (chknotifi == null) {
        break missingId;
      }

      id = R.id.chkring;
      CheckBox chkring = ViewBindings.findChildViewById(rootView, id);
      if (chkring == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_level;
      TextView mediaLevel = ViewBindings.findChildViewById(rootView, id);
      if (mediaLevel == null) {
        break missingId;
      }

      id = R.id.media_seekBar;
      SeekBar mediaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.media_slider;
      ConstraintLayout mediaSlider = ViewBindings.findChildViewById(rootView, id);
      if (mediaSlider == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.modeLayout;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_level;
      TextView notificationLevel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLevel == null) {
        break missingId;
      }

      // This is the one lookup whose id ends in lower-case seekbar; the id must match the layout's
      // spelling exactly, or bind throws here.
      id = R.id.notification_seekbar;
      SeekBar notificationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSeekbar == null) {
        break missingId;
      }

      id = R.id.notification_slider;
      ConstraintLayout notificationSlider = ViewBindings.findChildViewById(rootView, id);
      if (notificationSlider == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.ring_icon;
      ImageView ringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ringIcon == null) {
        break missingId;
      }

      id = R.id.ring_level;
      TextView ringLevel = ViewBindings.findChildViewById(rootView, id);
      if (ringLevel == null) {
        break missingId;
      }

      id = R.id.ring_seekBar;
      SeekBar ringSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ringSeekBar == null) {
        break missingId;
      }

      id = R.id.ring_slider;
      ConstraintLayout ringSlider = ViewBindings.findChildViewById(rootView, id);
      if (ringSlider == null) {
        break missingId;
      }

      id = R.id.ring_title;
      TextView ringTitle = ViewBindings.findChildViewById(rootView, id);
      if (ringTitle == null) {
        break missingId;
      }

      // timePicker and toolbar come after ring_title in the same alphabetical order, so a layout
      // missing both reports only timePicker.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the other bindings use, but the lookup is limited to
      // this rootView, so a toolbar in another inflated layout cannot satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtmodo;
      TextView txtmodo = ViewBindings.findChildViewById(rootView, id);
      if (txtmodo == null) {
        break missingId;
      }

      id = R.id.voice_call_icon;
      ImageView voiceCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallIcon == null) {
        break missingId;
      }

      id = R.id.voice_call_level;
      TextView voiceCallLevel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallLevel == null) {
        break missingId;
      }

      id = R.id.voice_call_seekBar;
      SeekBar voiceCallSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallSeekBar == null) {
        break missingId;
      }

      id = R.id.voice_call_slider;
      ConstraintLayout voiceCallSlider = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallSlider == null) {
        break missingId;
      }

      // voice_call_title is the last id checked; reaching the return below means all 36 lookups
      // succeeded.
      id = R.id.voice_call_title;
      TextView voiceCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallTitle == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; a layout whose root has another type passes
      // every id check and then fails here with ClassCastException.
      return new AddProgramaLayoutBinding((CoordinatorLayout) rootView, alarmIcon, alarmLevel,
          alarmSeekBar, alarmSlider, alarmTitle, btnmodo, chkalarm, chkcall, chkmaxvolumen, chkmedia,
          chknotifi, chkring, mediaIcon, mediaLevel, mediaSeekBar, mediaSlider, mediaTitle,
          modeLayout, notificationIcon, notificationLevel, notificationSeekbar, notificationSlider,
          notificationTitle, ringIcon, ringLevel, ringSeekBar, ringSlider, ringTitle, timePicker,
          toolbar, txtmodo, voiceCallIcon, voiceCallLevel, voiceCallSeekBar, voiceCallSlider,
          voiceCallTitle);
    }
    // Example: if the layout lacks only chkring, id holds R.id.chkring and the message ends with
    // its full name in package:id/chkring form.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so a caller that does not catch it fails at
    // inflate or bind time instead of receiving a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
