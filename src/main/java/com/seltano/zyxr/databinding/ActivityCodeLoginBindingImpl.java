/*
 * Builds the concrete code-login binding. A fourteen-slot table maps the root, an inner container,
 * the title include and eleven id'd views to array positions. mapBindings fills those positions
 * from the inflated root, and the constructor passes them to the parent in alphabetical field
 * order. A synchronized dirty-bit long tracks pending work: invalidateAll sets it, the include's
 * whole-object changes add to it, and executeBindings clears it before running the include's
 * bindings.
 */
package com.seltano.zyxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.zyxr.BR;
import com.seltano.zyxr.R;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root scroll view, 1 the inner LinearLayout holding the
        // layout_title_write include, 2 that include's binding, and 3 through 13 the id'd views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_write"},
            new int[] {2},
            new int[] {com.seltano.zyxr.R.layout.layout_title_write});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one fixed slot. The constructor must read the same numbers, or a view of
        // the same type would be bound to the wrong field.
        sViewsWithIds.put(R.id.ll_login, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.tv_password_login, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_yszv, 10);
        sViewsWithIds.put(R.id.iv_weiChar, 11);
        sViewsWithIds.put(R.id.iv_qq, 12);
        sViewsWithIds.put(R.id.iv_weibo, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. For example, etCode
        // takes slot 5 and etPhone slot 4, matching R.id.et_code to 5 and R.id.et_phone to 4
        // above.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seltano.zyxr.databinding.LayoutTitleWriteBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of the title include, so the include's invalidation and
        // pending state flow through it.
        setContainedBinding(this.llTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both untagged containers, the inner LinearLayout and the root scroll view, lose the tag
        // mapBindings relied on. setRootTag then stores this binding on root.
        this.sl.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set every bit, so the dirty state starts at
        // exactly 0x2 with the include also invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from the include is folded into
                // this full invalidation.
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
        // Reports pending work when the title include has its own, even if this binding's bits are
        // zero.
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept for any variable id, and true is returned regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle owner as this one.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; every other id falls through to false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.seltano.zyxr.databinding.LayoutTitleWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.zyxr.databinding.LayoutTitleWriteBinding LlTitle, int fieldId) {
        // Bit 0x1 is set only for BR._all. Changes to a single property of the include are not
        // tracked here and return false.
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
            // Clearing first means a change arriving while the include executes sets a new bit
            // instead of being wiped afterwards.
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
