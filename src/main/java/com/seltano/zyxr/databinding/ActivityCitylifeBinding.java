/*
 * Holds typed references to the included title binding, the tab strip and the view pager of the
 * activity_citylife layout. It also offers static factories that produce those references. The
 * inflate overloads without a component fill in DataBindingUtil's default component and then route
 * to ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated
 * instead.
 */
package com.seltano.zyxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.zyxr.R;

public abstract class ActivityCitylifeBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included title layout rather than a plain View, so the title's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final TabLayout tabCitylife;

  @NonNull
  public final ViewPager vpCityLife;

  /**
   * The concrete subclass calls this after it has mapped the layout's views. _localFieldCount is
   * the number of observed fields that subclass tracks, and the three references are stored
   * exactly as passed.
   */
  protected ActivityCitylifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, TabLayout tabCitylife, ViewPager vpCityLife) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tabCitylife = tabCitylife;
    this.vpCityLife = vpCityLife;
  }

  @NonNull
  public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_citylife into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityCitylifeBinding>inflateInternal(inflater, R.layout.activity_citylife, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives back a detached view, and the root element's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityCitylifeBinding>inflateInternal(inflater, R.layout.activity_citylife, null, false, component);
  }

  public static ActivityCitylifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitylifeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against layout activity_citylife. The
    // cast holds only if the view came from that layout.
    return (ActivityCitylifeBinding)bind(component, view, R.layout.activity_citylife);
  }
}
