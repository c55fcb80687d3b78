/*
 * Holds typed references to the views of the activity_code_login layout: phone and code inputs,
 * several text views, three image views, an inner LinearLayout, the scroll container and the
 * included title binding. It also offers static factories that inflate or bind that layout.
 * Overloads without a component supply DataBindingUtil's default component. The inflate paths go
 * through ViewDataBinding.inflateInternal and the bind paths through ViewDataBinding.bind.
 */
package com.seltano.zyxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.zyxr.R;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeiChar;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * This is a LayoutTitleWriteBinding, not the LayoutTitleBinding used by the other activity
   * bindings in this package, so title views come from that include's own fields.
   */
  @NonNull
  public final LayoutTitleWriteBinding llTitle;

  /**
   * The scroll view is slot 0 in the subclass, which makes it the layout's root and the view this
   * binding is tagged on.
   */
  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvYszv;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Several share the EditText,
   * ImageView or TextView type, so a caller that swaps two of them still compiles but wires the
   * wrong view.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivQq, ImageView ivWeiChar, ImageView ivWeibo,
      LinearLayout llLogin, LayoutTitleWriteBinding llTitle, NestedScrollView sl, TextView tvCode,
      TextView tvLogin, TextView tvPasswordLogin, TextView tvProtocol, TextView tvYszv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivQq = ivQq;
    this.ivWeiChar = ivWeiChar;
    this.ivWeibo = ivWeibo;
    this.llLogin = llLogin;
    this.llTitle = llTitle;
    this.sl = sl;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvProtocol = tvProtocol;
    this.tvYszv = tvYszv;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_code_login into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated scroll view comes back detached from any
    // hierarchy.
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_code_login and produced a
    // binding of this type.
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
