/*
 * Declares the typed view handles for the activity_le_link layout and the factory methods that
 * produce a binding for it. Each handle is a final field that the protected constructor sets once;
 * a concrete subclass calls that constructor after locating each view in the inflated tree.
 * llTitle is itself a binding for an included title layout rather than a plain view. The inflate
 * overloads build a new view tree from the layout, while bind wraps a tree that already exists.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.seltano.zyxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.zyxr.R;

public abstract class ActivityLeLinkBinding extends ViewDataBinding {
    /**
     * Handles from here down are listed alphabetically by name, not in layout order; the subclass
     * fills this one from binding slot 55 and btnBrowse from slot 5.
     */
    @NonNull
    public final Button btn3rdMonitor;
    @NonNull
    public final Button btnBrowse;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnDisconnect;
    @NonNull
    public final Button btnListGone;
    @NonNull
    public final Button btnLoopMode;
    @NonNull
    public final Button btnPause;
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final Button btnPushbtnClick;
    @NonNull
    public final Button btnReportAdEnd;
    @NonNull
    public final Button btnReportAdShow;
    @NonNull
    public final Button btnScreenshot;
    @NonNull
    public final Button btnSendErrorInfo;
    @NonNull
    public final Button btnSendHeaderInfo;
    @NonNull
    public final Button btnSendLeboPassthInfo;
    @NonNull
    public final Button btnSendMediaassetInfo;
    @NonNull
    public final Button btnSendPassthInfo;
    @NonNull
    public final Button btnSetAdListener;
    @NonNull
    public final Button btnStop;
    @NonNull
    public final Button btnStopBrowse;
    @NonNull
    public final Button btnVolumeDown;
    @NonNull
    public final Button btnVolumeUp;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final Button danmakuSettings;
    @NonNull
    public final EditText editAppid;
    @NonNull
    public final EditText etLocalMusic;
    @NonNull
    public final EditText etLocalPicture;
    @NonNull
    public final EditText etLocalVideo;
    @NonNull
    public final EditText etNetMusic;
    @NonNull
    public final EditText etNetPicture;
    @NonNull
    public final EditText etNetVideo;
    /**
     * Nested binding for the included title layout; the subclass registers it as a contained
     * binding, so invalidation, pending-binding checks and the lifecycle owner are passed on to
     * it.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;
    @NonNull
    public final SwitchCompat mirrorSwitch;
    /**
     * Filled from slot 17, just ahead of the six Net and Local media radio buttons in slots 18 to
     * 23.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbBitrateHeight;
    @NonNull
    public final RadioButton rbBitrateLow;
    @NonNull
    public final RadioButton rbBitrateMiddle;
    @NonNull
    public final RadioButton rbLocalMusic;
    @NonNull
    public final RadioButton rbLocalPicture;
    @NonNull
    public final RadioButton rbLocalVideo;
    @NonNull
    public final RadioButton rbMirrorAudioOff;
    @NonNull
    public final RadioButton rbMirrorAudioOn;
    @NonNull
    public final RadioButton rbMirrorAutoBitrateOff;
    @NonNull
    public final RadioButton rbMirrorAutoBitrateOn;
    @NonNull
    public final RadioButton rbNetMusic;
    @NonNull
    public final RadioButton rbNetPicture;
    @NonNull
    public final RadioButton rbNetVideo;
    @NonNull
    public final RadioButton rbResolutionHeight;
    @NonNull
    public final RadioButton rbResolutionLow;
    @NonNull
    public final RadioButton rbResolutionMiddle;
    @NonNull
    public final RecyclerView recyclerBrowse;
    @NonNull
    public final RadioGroup rgAutoBitrate;
    @NonNull
    public final RadioGroup rgBitrate;
    @NonNull
    public final RadioGroup rgMirrorAudio;
    @NonNull
    public final RadioGroup rgResolution;
    /**
     * seekbarProgress and seekbarVolume come from slots 30 and 31; because both are SeekBars,
     * swapping them in the subclass call would still compile and would silently cross the two
     * controls.
     */
    @NonNull
    public final SeekBar seekbarProgress;
    @NonNull
    public final SeekBar seekbarVolume;
    @NonNull
    public final Button sendDanmaku;
    @NonNull
    public final SwipeRefreshLayout srlLive;
    @NonNull
    public final TextView tvIp;
    @NonNull
    public final TextView tvWifi;
    /**
     * Takes the component and root for the base class plus one argument per field, in the same
     * order as the field declarations. The subclass passes them by position, and many neighbouring
     * arguments share a type: swapping btnPause and btnPlay, for example, still compiles but wires
     * the pause handle to the play button. _localFieldCount is the number of observable local
     * fields the base class tracks; the subclass passes 1, for the title binding.
     */
    protected ActivityLeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btn3rdMonitor, Button btnBrowse, Button btnDelete, Button btnDisconnect,
        Button btnListGone, Button btnLoopMode, Button btnPause, Button btnPlay,
        Button btnPushbtnClick, Button btnReportAdEnd, Button btnReportAdShow, Button btnScreenshot,
        Button btnSendErrorInfo, Button btnSendHeaderInfo, Button btnSendLeboPassthInfo,
        Button btnSendMediaassetInfo, Button btnSendPassthInfo, Button btnSetAdListener,
        Button btnStop, Button btnStopBrowse, Button btnVolumeDown, Button btnVolumeUp,
        CheckBox checkbox, Button danmakuSettings, EditText editAppid, EditText etLocalMusic,
        EditText etLocalPicture, EditText etLocalVideo, EditText etNetMusic, EditText etNetPicture,
        EditText etNetVideo, LayoutTitleBinding llTitle, SwitchCompat mirrorSwitch,
        RadioGroup radioGroup, RadioButton rbBitrateHeight, RadioButton rbBitrateLow,
        RadioButton rbBitrateMiddle, RadioButton rbLocalMusic, RadioButton rbLocalPicture,
        RadioButton rbLocalVideo, RadioButton rbMirrorAudioOff, RadioButton rbMirrorAudioOn,
        RadioButton rbMirrorAutoBitrateOff, RadioButton rbMirrorAutoBitrateOn, RadioButton rbNetMusic,
        RadioButton rbNetPicture, RadioButton rbNetVideo, RadioButton rbResolutionHeight,
        RadioButton rbResolutionLow, RadioButton rbResolutionMiddle, RecyclerView recyclerBrowse,
        RadioGroup rgAutoBitrate, RadioGroup rgBitrate, RadioGroup rgMirrorAudio,
        RadioGroup rgResolution, SeekBar seekbarProgress, SeekBar seekbarVolume, Button sendDanmaku,
        SwipeRefreshLayout srlLive, TextView tvIp, TextView tvWifi) {
        // Must run first, as Java requires; the base class takes the component, root and field
        // count before any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn3rdMonitor = btn3rdMonitor;
        this.btnBrowse = btnBrowse;
        this.btnDelete = btnDelete;
        this.btnDisconnect = btnDisconnect;
        this.btnListGone = btnListGone;
        this.btnLoopMode = btnLoopMode;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPushbtnClick = btnPushbtnClick;
        this.btnReportAdEnd = btnReportAdEnd;
        this.btnReportAdShow = btnReportAdShow;
        this.btnScreenshot = btnScreenshot;
        this.btnSendErrorInfo = btnSendErrorInfo;
        this.btnSendHeaderInfo = btnSendHeaderInfo;
        this.btnSendLeboPassthInfo = btnSendLeboPassthInfo;
        this.btnSendMediaassetInfo = btnSendMediaassetInfo;
        this.btnSendPassthInfo = btnSendPassthInfo;
        this.btnSetAdListener = btnSetAdListener;
        this.btnStop = btnStop;
        this.btnStopBrowse = btnStopBrowse;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.checkbox = checkbox;
        this.danmakuSettings = danmakuSettings;
        this.editAppid = editAppid;
        this.etLocalMusic = etLocalMusic;
        this.etLocalPicture = etLocalPicture;
        this.etLocalVideo = etLocalVideo;
        this.etNetMusic = etNetMusic;
        this.etNetPicture = etNetPicture;
        this.etNetVideo = etNetVideo;
        this.llTitle = llTitle;
        this.mirrorSwitch = mirrorSwitch;
        this.radioGroup = radioGroup;
        this.rbBitrateHeight = rbBitrateHeight;
        this.rbBitrateLow = rbBitrateLow;
        this.rbBitrateMiddle = rbBitrateMiddle;
        this.rbLocalMusic = rbLocalMusic;
        this.rbLocalPicture = rbLocalPicture;
        this.rbLocalVideo = rbLocalVideo;
        this.rbMirrorAudioOff = rbMirrorAudioOff;
        this.rbMirrorAudioOn = rbMirrorAudioOn;
        this.rbMirrorAutoBitrateOff = rbMirrorAutoBitrateOff;
        this.rbMirrorAutoBitrateOn = rbMirrorAutoBitrateOn;
        this.rbNetMusic = rbNetMusic;
        this.rbNetPicture = rbNetPicture;
        this.rbNetVideo = rbNetVideo;
        this.rbResolutionHeight = rbResolutionHeight;
        this.rbResolutionLow = rbResolutionLow;
        this.rbResolutionMiddle = rbResolutionMiddle;
        this.recyclerBrowse = recyclerBrowse;
        this.rgAutoBitrate = rgAutoBitrate;
        this.rgBitrate = rgBitrate;
        this.rgMirrorAudio = rgMirrorAudio;
        this.rgResolution = rgResolution;
        this.seekbarProgress = seekbarProgress;
        this.seekbarVolume = seekbarVolume;
        this.sendDanmaku = sendDanmaku;
        this.srlLive = srlLive;
        this.tvIp = tvIp;
        this.tvWifi = tvWifi;
    }
    /**
     * Supplies DataBindingUtil's default component and defers to the four-argument form. When
     * attachToRoot is false, root only provides layout parameters and the new tree is not added to
     * it.
     */
    @NonNull
    public static ActivityLeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_le_link through the base class, which builds the binding for the
     * new tree and returns it as this type.
     */
    @NonNull
    @Deprecated
    public static ActivityLeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeLinkBinding>inflateInternal(inflater, R.layout.activity_le_link, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned tree is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityLeLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot set to false.
     */
    @NonNull
    @Deprecated
    public static ActivityLeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeLinkBinding>inflateInternal(inflater, R.layout.activity_le_link, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_le_link instead of inflating a new one, and uses
     * the default component.
     */
    public static ActivityLeLinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by the layout id R.layout.activity_le_link; the cast assumes that view
     * is the root of that layout.
     */
    @Deprecated
    public static ActivityLeLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLeLinkBinding)bind(component, view, R.layout.activity_le_link);
    }
}
