/*
 * Builds the concrete column binding. A static table gives four slots for the root LinearLayout,
 * the title include, the refresh layout and the list. mapBindings fills those slots from the
 * inflated root, and the constructor forwards them to the parent in parameter order. Dirty bits in
 * one synchronized long record pending work. invalidateAll sets them, a whole-object change in the
 * include adds bit 0x1, and executeBindings clears them and runs the include.
 */
package com.seltano.zyxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.zyxr.BR;
import com.seltano.zyxr.R;

public class ActivityColumnBindingImpl extends ActivityColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and holds the layout_title include, whose binding takes
        // slot 1. The two id'd views take slots 2 and 3, giving four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.seltano.zyxr.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout gets slot 2 and the list slot 3, and the constructor must read the
        // same numbers.
        sViewsWithIds.put(R.id.srl_news, 2);
        sViewsWithIds.put(R.id.rv_news, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, llTitle. The list comes from slot 3 and the
        // refresh layout from slot 2 because the parent takes them in alphabetical order.
        super(bindingComponent, root, 1
            , (com.seltano.zyxr.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the title include so their rebinds are linked.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings used. setRootTag then stores this binding on root for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all dirty bits before this runs. invalidateAll narrows them to
        // 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier 0x1 from the include is replaced by this full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes under it too.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.zyxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.zyxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        // Only BR._all raises bit 0x1; any other field id on the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the include lets a change made during the pass set a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
