/*
 * Holds typed references to the included title binding, a RecyclerView and its SwipeRefreshLayout
 * in the activity_column_xdsactivity layout. Static factories inflate or bind that layout.
 * Overloads without a component fall back to DataBindingUtil's default component, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_column_xdsactivity.
 */
package com.seltano.zyxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.zyxr.R;

public abstract class ActivityColumnXdsactivityBinding extends ViewDataBinding {
  /**
   * This is the included title's binding object; its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  /**
   * This list sits in slot 3 of the subclass's table, inside the refresh layout held in slot 2.
   */
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlNews;

  /**
   * The constructor takes the list before the refresh layout because parameters follow
   * alphabetical field order, not nesting.
   */
  protected ActivityColumnXdsactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding llTitle, RecyclerView rvNews,
      SwipeRefreshLayout srlNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @NonNull
  public static ActivityColumnXdsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnXdsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_column_xdsactivity into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityColumnXdsactivityBinding>inflateInternal(inflater, R.layout.activity_column_xdsactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnXdsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColumnXdsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityColumnXdsactivityBinding>inflateInternal(inflater, R.layout.activity_column_xdsactivity, null, false, component);
  }

  public static ActivityColumnXdsactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnXdsactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_column_xdsactivity.
    return (ActivityColumnXdsactivityBinding)bind(component, view, R.layout.activity_column_xdsactivity);
  }
}
