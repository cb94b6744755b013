/*
 * Holds typed references to the views of the item_lista layout, whose root is a CardView.
 * Instances come from inflate, which inflates the layout and hands its root to bind, or from bind
 * called on a view inflated elsewhere. bind looks up all twenty required children by id in a fixed
 * order. It then either builds the holder or throws a NullPointerException naming the first id it
 * could not find. Each field is final and assigned once, so a binding stays tied to the view tree
 * it was made from.
 */
package com.peldatia.volumen.control.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldatia.volumen.control.plus.R;

public final class ItemListaBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind casts the bound view to CardView, so binding a tree with any
   * other kind of root fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is non-null once an instance exists, because the constructor is
   * reached only after each lookup succeeded.
   */
  @NonNull
  public final ImageView imgalarm;

  @NonNull
  public final ImageView imgcall;

  @NonNull
  public final ImageView imgestado;

  @NonNull
  public final ImageView imgmedia;

  @NonNull
  public final ImageView imgnotifi;

  @NonNull
  public final ImageView imgring;

  @NonNull
  public final LinearLayout linearcinco;

  @NonNull
  public final LinearLayout linearcuatro;

  @NonNull
  public final LinearLayout lineardos;

  @NonNull
  public final LinearLayout linearsiete;

  @NonNull
  public final LinearLayout lineartres;

  @NonNull
  public final LinearLayout linearuno;

  /**
   * The view found under this id must be a SwitchCompat or a subclass. The generic result of
   * findChildViewById is cast to this type at the assignment in bind, so another widget there
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchenable;

  @NonNull
  public final TextView txtalarm;

  @NonNull
  public final TextView txtcall;

  @NonNull
  public final TextView txtestado;

  @NonNull
  public final TextView txthoras;

  @NonNull
  public final TextView txtmedia;

  @NonNull
  public final TextView txtnotifi;

  @NonNull
  public final TextView txtring;

  /**
   * Private, so only bind creates instances, after it has checked every argument; the references
   * are stored as given.
   */
  private ItemListaBinding(@NonNull CardView rootView, @NonNull ImageView imgalarm,
      @NonNull ImageView imgcall, @NonNull ImageView imgestado, @NonNull ImageView imgmedia,
      @NonNull ImageView imgnotifi, @NonNull ImageView imgring, @NonNull LinearLayout linearcinco,
      @NonNull LinearLayout linearcuatro, @NonNull LinearLayout lineardos,
      @NonNull LinearLayout linearsiete, @NonNull LinearLayout lineartres,
      @NonNull LinearLayout linearuno, @NonNull SwitchCompat switchenable, @NonNull TextView txtalarm,
      @NonNull TextView txtcall, @NonNull TextView txtestado, @NonNull TextView txthoras,
      @NonNull TextView txtmedia, @NonNull TextView txtnotifi, @NonNull TextView txtring) {
    this.rootView = rootView;
    this.imgalarm = imgalarm;
    this.imgcall = imgcall;
    this.imgestado = imgestado;
    this.imgmedia = imgmedia;
    this.imgnotifi = imgnotifi;
    this.imgring = imgring;
    this.linearcinco = linearcinco;
    this.linearcuatro = linearcuatro;
    this.lineardos = lineardos;
    this.linearsiete = linearsiete;
    this.lineartres = lineartres;
    this.linearuno = linearuno;
    this.switchenable = switchenable;
    this.txtalarm = txtalarm;
    this.txtcall = txtcall;
    this.txtestado = txtestado;
    this.txthoras = txthoras;
    this.txtmedia = txtmedia;
    this.txtnotifi = txtnotifi;
    this.txtring = txtring;
  }

  /**
   * Returns the CardView passed to bind, the top of this item's view tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached, so
   * the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static ItemListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static ItemListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the card itself rather than the
    // parent. The parent is still passed so that layout parameters suited to it are created.
    // Attaching happens separately below, only on request.
    View root = inflater.inflate(R.layout.item_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order: the six images, the six linear layouts, the switch, then the
   * seven text views. With imgcall and txtring both absent, the imgcall check fails first, so the
   * message names imgcall and txtring is never looked up.
   */
  @NonNull
  public static ItemListaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.imgalarm;
      ImageView imgalarm = ViewBindings.findChildViewById(rootView, id);
      if (imgalarm == null) {
        break missingId;
      }

      id = R.id.imgcall;
      ImageView imgcall = ViewBindings.findChildViewById(rootView, id);
      if (imgcall == null) {
        break missingId;
      }

      id = R.id.imgestado;
      ImageView imgestado = ViewBindings.findChildViewById(rootView, id);
      if (imgestado == null) {
        break missingId;
      }

      id = R.id.imgmedia;
      ImageView imgmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgmedia == null) {
        break missingId;
      }

      id = R.id.imgnotifi;
      ImageView imgnotifi = ViewBindings.findChildViewById(rootView, id);
      if (imgnotifi == null) {
        break missingId;
      }

      id = R.id.imgring;
      ImageView imgring = ViewBindings.findChildViewById(rootView, id);
      if (imgring == null) {
        break missingId;
      }

      id = R.id.linearcinco;
      LinearLayout linearcinco = ViewBindings.findChildViewById(rootView, id);
      if (linearcinco == null) {
        break missingId;
      }

      id = R.id.linearcuatro;
      LinearLayout linearcuatro = ViewBindings.findChildViewById(rootView, id);
      if (linearcuatro == null) {
        break missingId;
      }

      id = R.id.lineardos;
      LinearLayout lineardos = ViewBindings.findChildViewById(rootView, id);
      if (lineardos == null) {
        break missingId;
      }

      id = R.id.linearsiete;
      LinearLayout linearsiete = ViewBindings.findChildViewById(rootView, id);
      if (linearsiete == null) {
        break missingId;
      }

      id = R.id.lineartres;
      LinearLayout lineartres = ViewBindings.findChildViewById(rootView, id);
      if (lineartres == null) {
        break missingId;
      }

      id = R.id.linearuno;
      LinearLayout linearuno = ViewBindings.findChildViewById(rootView, id);
      if (linearuno == null) {
        break missingId;
      }

      id = R.id.switchenable;
      SwitchCompat switchenable = ViewBindings.findChildViewById(rootView, id);
      if (switchenable == null) {
        break missingId;
      }

      id = R.id.txtalarm;
      TextView txtalarm = ViewBindings.findChildViewById(rootView, id);
      if (txtalarm == null) {
        break missingId;
      }

      id = R.id.txtcall;
      TextView txtcall = ViewBindings.findChildViewById(rootView, id);
      if (txtcall == null) {
        break missingId;
      }

      id = R.id.txtestado;
      TextView txtestado = ViewBindings.findChildViewById(rootView, id);
      if (txtestado == null) {
        break missingId;
      }

      id = R.id.txthoras;
      TextView txthoras = ViewBindings.findChildViewById(rootView, id);
      if (txthoras == null) {
        break missingId;
      }

      id = R.id.txtmedia;
      TextView txtmedia = ViewBindings.findChildViewById(rootView, id);
      if (txtmedia == null) {
        break missingId;
      }

      id = R.id.txtnotifi;
      TextView txtnotifi = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifi == null) {
        break missingId;
      }

      id = R.id.txtring;
      TextView txtring = ViewBindings.findChildViewById(rootView, id);
      if (txtring == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the cast to CardView is the only check on
      // the root's type.
      return new ItemListaBinding((CardView) rootView, imgalarm, imgcall, imgestado, imgmedia,
          imgnotifi, imgring, linearcinco, linearcuatro, lineardos, linearsiete, lineartres,
          linearuno, switchenable, txtalarm, txtcall, txtestado, txthoras, txtmedia, txtnotifi,
          txtring);
    }
    // id still holds the value set just before the failed lookup; getResourceName expands it to
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so nothing forces callers
    // to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
