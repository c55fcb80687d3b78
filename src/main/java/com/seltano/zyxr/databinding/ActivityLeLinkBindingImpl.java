/*
 * Builds the concrete binding for activity_le_link by locating every view of the inflated tree and
 * handing each one to the abstract parent's constructor. A static table sizes the lookup array at
 * 63 slots. Slot 0 is the NestedScrollView root, slot 1 is the LinearLayout inside it, slot 2 is
 * the included title binding, and slots 3 to 62 hold the views found by id. No values are bound on
 * this layout's own views, so the only binding work is forwarding to llTitle. mDirtyFlags records
 * a title change (0x1) or a full invalidation (0x2), and executeBindings clears the flags before
 * rebinding the title.
 */
package com.seltano.zyxr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltano.zyxr.R;

public class ActivityLeLinkBindingImpl extends ActivityLeLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the bindings array that mapBindings fills: 63 slots for the root, its
        // inner layout, the title include and the 60 views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Declares that the include nested in slot 1 comes from layout_title and that its binding
        // is stored in slot 2, which the constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Maps each view id to its slot; for example, R.id.btn_play goes to slot 24, which the
        // constructor passes as the btnPlay argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wifi, 3);
        sViewsWithIds.put(R.id.tv_ip, 4);
        sViewsWithIds.put(R.id.btn_browse, 5);
        sViewsWithIds.put(R.id.btn_stop_browse, 6);
        sViewsWithIds.put(R.id.btn_disconnect, 7);
        sViewsWithIds.put(R.id.srl_live, 8);
        sViewsWithIds.put(R.id.recycler_browse, 9);
        sViewsWithIds.put(R.id.btn_delete, 10);
        sViewsWithIds.put(R.id.et_net_video, 11);
        sViewsWithIds.put(R.id.et_net_music, 12);
        sViewsWithIds.put(R.id.et_net_picture, 13);
        sViewsWithIds.put(R.id.et_local_video, 14);
        sViewsWithIds.put(R.id.et_local_music, 15);
        sViewsWithIds.put(R.id.et_local_picture, 16);
        sViewsWithIds.put(R.id.radio_group, 17);
        sViewsWithIds.put(R.id.rb_net_video, 18);
        sViewsWithIds.put(R.id.rb_net_music, 19);
        sViewsWithIds.put(R.id.rb_net_picture, 20);
        sViewsWithIds.put(R.id.rb_local_video, 21);
        sViewsWithIds.put(R.id.rb_local_music, 22);
        sViewsWithIds.put(R.id.rb_local_picture, 23);
        sViewsWithIds.put(R.id.btn_play, 24);
        sViewsWithIds.put(R.id.btn_pause, 25);
        sViewsWithIds.put(R.id.btn_stop, 26);
        sViewsWithIds.put(R.id.btn_volume_up, 27);
        sViewsWithIds.put(R.id.btn_volume_down, 28);
        sViewsWithIds.put(R.id.btn_screenshot, 29);
        sViewsWithIds.put(R.id.seekbar_progress, 30);
        sViewsWithIds.put(R.id.seekbar_volume, 31);
        sViewsWithIds.put(R.id.rg_resolution, 32);
        sViewsWithIds.put(R.id.rb_resolution_height, 33);
        sViewsWithIds.put(R.id.rb_resolution_middle, 34);
        sViewsWithIds.put(R.id.rb_resolution_low, 35);
        sViewsWithIds.put(R.id.rg_bitrate, 36);
        sViewsWithIds.put(R.id.rb_bitrate_height, 37);
        sViewsWithIds.put(R.id.rb_bitrate_middle, 38);
        sViewsWithIds.put(R.id.rb_bitrate_low, 39);
        sViewsWithIds.put(R.id.rg_mirror_audio, 40);
        sViewsWithIds.put(R.id.rb_mirror_audio_on, 41);
        sViewsWithIds.put(R.id.rb_mirror_audio_off, 42);
        sViewsWithIds.put(R.id.rg_auto_bitrate, 43);
        sViewsWithIds.put(R.id.rb_mirror_auto_bitrate_on, 44);
        sViewsWithIds.put(R.id.rb_mirror_auto_bitrate_off, 45);
        sViewsWithIds.put(R.id.btn_set_ad_listener, 46);
        sViewsWithIds.put(R.id.btn_report_ad_show, 47);
        sViewsWithIds.put(R.id.btn_report_ad_end, 48);
        sViewsWithIds.put(R.id.btn_send_error_info, 49);
        sViewsWithIds.put(R.id.btn_send_lebo_passth_info, 50);
        sViewsWithIds.put(R.id.btn_send_passth_info, 51);
        sViewsWithIds.put(R.id.btn_send_mediaasset_info, 52);
        sViewsWithIds.put(R.id.btn_send_header_info, 53);
        sViewsWithIds.put(R.id.btn_loop_mode, 54);
        sViewsWithIds.put(R.id.btn_3rd_monitor, 55);
        sViewsWithIds.put(R.id.checkbox, 56);
        sViewsWithIds.put(R.id.edit_appid, 57);
        sViewsWithIds.put(R.id.btn_pushbtn_click, 58);
        sViewsWithIds.put(R.id.btn_list_gone, 59);
        sViewsWithIds.put(R.id.send_danmaku, 60);
        sViewsWithIds.put(R.id.danmaku_settings, 61);
        sViewsWithIds.put(R.id.mirror_switch, 62);
    }
    /**
     * Root scroll view from slot 0; it is kept here privately because the parent class has no
     * field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Fills the 63-slot array from the inflated root using the include and id tables, then hands
     * that array to the private constructor.
     */
    public ActivityLeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityLeLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, for the title binding, then casts each slot into the
        // argument for the matching parent field. The arguments follow the parent's alphabetical
        // field order, not slot order, so when views are added or removed, each index here must be
        // checked against the id table above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.Button) bindings[61]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (com.seltano.zyxr.databinding.LayoutTitleBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[62]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.Button) bindings[60]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers llTitle as a contained binding, so the title's change events come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.llTitle);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the view's tag once mapBindings has already located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned: the field initializer set all 64 flag bits, and this
        // call narrows them to 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the title's own invalidateAll below marks the
                // child dirty as well, so the rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending before the
            // child is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner as this binding.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field this binding registers, so any other id returns
                // false and triggers no rebind.
                return onChangeLlTitle((com.seltano.zyxr.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.seltano.zyxr.databinding.LayoutTitleBinding LlTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the title bit 0x1 and returns true; other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the rebind sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Rebinds the title binding as part of this pass.
        executeBindingsOn(llTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
