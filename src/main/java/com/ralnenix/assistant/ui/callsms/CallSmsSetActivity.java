/*
 * Settings screen for call and SMS interception: reply mode, blocked keywords, a night-mode time
 * window, a meeting-mode countdown and the auto-reply text. onCreate loads the "helper"
 * SharedPreferences and fills the rows with three-part labels from PhoneUtils.buildCallerLabel. It
 * then attaches click listeners that open the dialogs built here. The package-level static helpers
 * let those listener classes reach private setters and fields. The time dialogs preset their
 * pickers from the static DEFAULT_* strings, which onCreate and startMeeting reload from prefs.
 * Meeting mode runs a MeetingTimer whose finish turns the mode off again.
 */
package com.ralnenix.assistant.ui.callsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.markupartist.android.widget.ActionBar;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.ralnenix.assistant.R;
import com.ralnenix.assistant.database.BlacklistDao;
import com.ralnenix.assistant.util.CountdownTimer;
import com.ralnenix.assistant.util.MiuiHelper;
import com.ralnenix.assistant.util.PhoneUtils;
import com.ralnenix.assistant.util.Switches;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

public class CallSmsSetActivity extends Activity {

    /**
     * @return 将一位数字补充成两位数字
     */
    private static String formatTo2Digit(int i) {
        // Pads a single digit with a leading zero: 7 gives "07", 12 gives "12".
        if (i < 10)
            return "0" + String.valueOf(i);
        else
            return String.valueOf(i);
    }

    /**
     * These are static and mutable, so every instance of the activity shares them. onCreate and
     * startMeeting overwrite them from prefs, and the dialogs split them on ":". Each must
     * therefore hold two integers separated by a colon, or the parsing throws.
     */
    public static String DEFAULT_START_TIME = "23:00";// 开始时间
    public static String DEFAULT_END_TIME = "07:00";// 结束时间
    /**
     * The meeting length as hours:minutes, so the default "00:30" parses to h=0 and m=30 in
     * startMeeting and showMeetingTimeDialog.
     */
    public static String DEFAULT_CALL_TIME = "00:30";// 会议时长

    /**
     * Null until onCreate assigns it, and almost every method here reads it.
     */
    SharedPreferences prefs;

    private SpannableStringBuilder sp;
    CheckedTextView replyModeView;
    CheckedTextView nightModeView;
    CheckedTextView nightTimeView;
    CheckedTextView meetingModeView;
    CheckedTextView meetingTimeView;
    private CheckedTextView keywordView;
    private CheckedTextView replyContentView;
    ListView keywordListView;

    /**
     * Ids dispatched by onCreateDialog through the activity's managed-dialog mechanism.
     */
    private final int ONE_CHOICE_DIALOG = 1;
    private final int KEYWORDS_DIALOG = 2;
    private final int REPLY_DIALOG_ALT = 3;
    private final int REPLY_DIALOG = 3;

    EditText keywordInput;

    /**
     * Holds the dialog that onCreateDialog built last. An unknown id falls to default and returns
     * this previous value, or null if none was built.
     */
    private Dialog dialog = null;

    /**
     * Created lazily by startMeeting and set back to null by stopMeeting, so it is non-null only
     * between those two calls.
     */
    private CountdownTimer meetingTimer = null;

    final Handler handler = new CallSmsDialHandler(this);

    /**
     * The framework calls this only the first time each id is shown and reuses the dialog
     * afterward, so the preselected reply mode and the reply text are read from prefs only at
     * first creation.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Preselects the stored reply mode; 0 is used when nothing has been saved yet.
        int currentWhich = prefs.getInt("which", 0);
        switch (id) {
        case ONE_CHOICE_DIALOG:
            builder.setTitle(R.string.reply_mode);
            CallForwardDialogListener dialogListener = new CallForwardDialogListener(this);
            // Picking an item goes to CallForwardDialogListener, while the single positive button
            // (labelled cancel) goes to DialogCancelUncheckListener.
            builder.setPositiveButton(R.string.cancel_btn, new DialogCancelUncheckListener(this))
                    .setSingleChoiceItems(R.array.choices, currentWhich, dialogListener);

            dialog = builder.create();
            break;
        case KEYWORDS_DIALOG:
            LayoutInflater factory = LayoutInflater.from(this);
            final View textEntryView = factory.inflate(R.layout.keywords_dialog, null);

            // 加载自定义的那个view,为了以后可以拿到界面上的输入框对象，以及注册事件监听器
            final Button close = (Button) textEntryView.findViewById(R.id.wizard_close);
            final Button save = (Button) textEntryView.findViewById(R.id.wizard_save);
            // keywordInput and keywordListView are only assigned here, so code reading them needs
            // the keywords dialog to have been created first.
            keywordInput = (EditText) textEntryView.findViewById(R.id.keyword_input);
            keywordListView = (ListView) textEntryView.findViewById(R.id.keywords_list);
            // 加载自定义的View
            builder.setView(textEntryView);

            close.setOnClickListener(new DialogDismissClickListener(this));
            save.setOnClickListener(new AddKeywordClickListener(this));

            dialog = builder.create();
            break;
        case REPLY_DIALOG:
            // Uses the same default text as onCreate, so the dialog and the row show the same
            // message until one is saved; changing one default without the other makes them
            // disagree.
            String replyContent = prefs.getString("REPLY_SMS_CONTENT",
                    "不好意思，我正在开会，稍后联系您!");
            // This EditText is handed to ReplySmsConfirmListener, which is how the save button
            // reaches the text the user typed.
            EditText input = new EditText(this);
            input.setText(replyContent);
            builder.setTitle("编辑要回复的短信内容").setCancelable(true)
                    .setPositiveButton(R.string.save, new ReplySmsConfirmListener(this, input))
                    .setNegativeButton(R.string.cancel_btn, new NoOpDialogListener(this));
            builder.setView(input);

            dialog = builder.create();
            break;
        default:
            break;
        }
        return dialog;
    }

    /**
     * Builds the label, reason and hint into one styled text, stores it in sp and shows it on the
     * given row; most rows on this screen are drawn through here.
     */
    final void setStyledText(CheckedTextView textView, String labelText, String reasonText,
            String hintText) {
        sp = PhoneUtils.buildCallerLabel(this, labelText, reasonText, hintText);
        textView.setText(sp);
    }

    /**
     * The static bridges below let listener classes in this package call the private setters,
     * passing the activity explicitly.
     */
    static void setReplyChoice(CallSmsSetActivity activity, int which) {
        activity.setReplyChoice(which);
    }

    static void setNightTimeText(CallSmsSetActivity activity, String timeRange) {
        activity.setNightTimeText(timeRange);
    }

    static void setNightHint(CallSmsSetActivity activity, boolean isNightModeOn) {
        activity.setNightHint(isNightModeOn);
    }

    /**
     * Fills the night-time row; onCreate passes the window as "start--end", e.g. "23:00--07:00".
     */
    private void setNightTimeText(String timeRange) {

        setStyledText(nightTimeView, getString(R.string.set_call_sms_night_time),
                getString(R.string.set_call_sms_night_time_reason), timeRange);
    }

    /**
     * choice must be a valid index into R.array.choices, otherwise getting the label throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setReplyChoice(int choice) {
        String[] choices = getResources().getStringArray(R.array.choices);
        String currentChoice = choices[choice];

        sp = PhoneUtils.buildCallerLabel(this, this.getString(R.string.reply_mode),
                this.getString(R.string.reply_mode_reason), currentChoice);
        replyModeView.setText(sp);
    }

    static void setReplyText(CallSmsSetActivity activity, String replyContent) {
        activity.setReplyText(replyContent);
    }

    static void setMeetingHint(CallSmsSetActivity activity, boolean isMeetingModeOn) {
        activity.setMeetingHint(isMeetingModeOn);
    }

    private void setReplyText(String replyContent) {

        // Passes null as the reason part, so this row gets only a label and the reply text.
        setStyledText(replyContentView, "要回复的短信内容：", null, replyContent);
    }

    /**
     * Writes a zero-padded clock string into the view: h=7 and m=5 give "07:05".
     */
    static void formatTime(int h, int m, TextView view) {
        String hour = formatTo2Digit(h);
        String min = formatTo2Digit(m);

        view.setText(hour + ":" + min);
    }

    /**
     * Reads the duration from prefs and copies it into DEFAULT_CALL_TIME, then shows it with
     * seconds appended: "00:30" becomes the hint "00:30:00". It starts a countdown of h hours and
     * m minutes on meetingTimeView and stores meeting_mode_is_on=true. onCreate calls it when the
     * saved flag is on.
     */
    final void startMeeting() {
        String mMeetingTime = prefs.getString("mMeetingTime", DEFAULT_CALL_TIME);
        DEFAULT_CALL_TIME = mMeetingTime;
        String[] split = mMeetingTime.split(":");
        int h = Integer.valueOf(split[0]);
        int m = Integer.valueOf(split[1]);

        String labelText = "设置会议模式时间";
        String reasonText = "会议倒计时时间";
        String hintText = DEFAULT_CALL_TIME + ":00";// 转成秒

        setStyledText(meetingTimeView, labelText, reasonText, hintText);

        // Reuses the existing timer object on repeated calls instead of creating a second one.
        if (meetingTimer == null) {
            meetingTimer = new MeetingTimer(this, meetingTimeView);
        }
        meetingTimer.start(h, m);

        // call and sms meeting mode is on
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("meeting_mode_is_on", true);
        // commit writes synchronously, so the flag is stored before the method returns.
        editor.commit();
    }

    /**
     * Precondition: startMeeting has run since the last stop, because meetingTimer is cancelled
     * without a null check. Setting it to null makes the next startMeeting build a fresh timer.
     */
    final void stopMeeting() {

        meetingTimer.cancel();
        meetingTimer = null;
        // call and sms meeting mode is off
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("meeting_mode_is_on", false);
        editor.commit();
    }

    /** 检查更新 */
    static void checkForUpdate(CallSmsSetActivity activity) {
        // Registers the response and download listeners before update() so they are in place when
        // the check answers. update() receives getParent(), the activity hosting this screen when
        // it runs as a tab.
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(activity));
        UmengUpdateAgent.setDownloadListener(new DownloadEndListener(activity));
        UmengUpdateAgent.update(activity.getParent());
    }

    /** 刷新关键字对话框中的关键字列表 */
    static void loadKeywordList(CallSmsSetActivity activity) {
        // Needs keywordListView from the keywords dialog. The adapter is rebuilt from the DAO on
        // every call, so newly added keywords appear.
        List keywords = activity.blockDao.getKeywords();
        SmsBlackListAdapter adapter = new SmsBlackListAdapter(activity.getApplicationContext(), keywords);
        activity.keywordListView.setAdapter(adapter);
    }

    /** 夜间模式起止时间对话框 */
    static void showNightTimeDialog(CallSmsSetActivity activity) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.call_sms_set_night_style, null);
        TimePicker startPicker = (TimePicker) dialogView.findViewById(R.id.timePicker1);
        TimePicker endPicker = (TimePicker) dialogView.findViewById(R.id.timePicker2);
        TextView startText = (TextView) dialogView.findViewById(R.id.show_now_set_time_start);
        TextView endText = (TextView) dialogView.findViewById(R.id.show_now_set_time_end);
        // Presets both pickers from the shared window: DEFAULT_START_TIME "23:00" gives hour 23
        // and minute 0, and formatTime shows "23:00" in the start label.
        int startHour = Integer.valueOf(DEFAULT_START_TIME.split(":")[0]);
        int startMinute = Integer.valueOf(DEFAULT_START_TIME.split(":")[1]);
        int endHour = Integer.valueOf(DEFAULT_END_TIME.split(":")[0]);
        int endMinute = Integer.valueOf(DEFAULT_END_TIME.split(":")[1]);
        startPicker.setIs24HourView(true);
        endPicker.setIs24HourView(true);
        startPicker.setCurrentHour(startHour);
        startPicker.setCurrentMinute(startMinute);
        endPicker.setCurrentHour(endHour);
        endPicker.setCurrentMinute(endMinute);
        formatTime(startHour, startMinute, startText);
        formatTime(endHour, endMinute, endText);
        // The save listener is given only the two labels and not the pickers, so the change
        // listeners and the save step share startText and endText.
        startPicker.setOnTimeChangedListener(new StartTimePickerListener(activity, startText));
        endPicker.setOnTimeChangedListener(new EndTimePickerListener(activity, endText));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.alert_dialog_icon);
        builder.setTitle(R.string.set_call_sms_night_time).setCancelable(true)
                .setPositiveButton(R.string.save, new TimeRangeConfirmListener(activity, startText, endText))
                .setNegativeButton(R.string.cancel_btn, new DialogCancelListener(activity));
        builder.setView(dialogView);
        // Built fresh on each call rather than through onCreateDialog, so the pickers reflect the
        // current DEFAULT_* values every time.
        builder.create().show();
    }

    /** 会议结束：停止计时并关闭会议模式 */
    static void finishMeeting(CallSmsSetActivity activity) {
        activity.stopMeeting();
        activity.meetingTimeView.setVisibility(View.GONE);
        activity.meetingModeView.setChecked(false);

        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putBoolean("meeting_mode_is_on", false);
        edit.commit();
    }

    /** 会议模式时长对话框 */
    static void showMeetingTimeDialog(CallSmsSetActivity activity) {
        // Reuses the night-time layout with the second picker and the end labels hidden, so only
        // the first picker edits the duration.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.call_sms_set_night_style, null);
        TimePicker picker = (TimePicker) dialogView.findViewById(R.id.timePicker1);
        ((TimePicker) dialogView.findViewById(R.id.timePicker2)).setVisibility(View.GONE);
        TextView durationText = (TextView) dialogView.findViewById(R.id.show_now_set_time_start);
        ((TextView) dialogView.findViewById(R.id.start_time_is)).setText("会议模式时间长度是 ");
        TextView timeText = (TextView) dialogView.findViewById(R.id.show_now_set_time_end);
        TextView separatorText = (TextView) dialogView.findViewById(R.id.end_time_is);
        // timeText stays hidden but is still written and passed to both listeners. It carries the
        // value as unpadded "h:m", so "00:30" gives "0:30" here, while durationText shows 0 hours
        // and 30 minutes.
        timeText.setVisibility(View.GONE);
        separatorText.setVisibility(View.GONE);
        int hour = Integer.valueOf(DEFAULT_CALL_TIME.split(":")[0]);
        int minute = Integer.valueOf(DEFAULT_CALL_TIME.split(":")[1]);
        picker.setIs24HourView(true);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        durationText.setText(hour + "小时" + minute + "分钟");
        timeText.setText(hour + ":" + minute);
        picker.setOnTimeChangedListener(new TimeTextUpdater(activity, durationText, timeText));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.alert_dialog_icon);
        builder.setTitle(R.string.set_call_sms_meeting_time).setCancelable(true)
                .setPositiveButton(R.string.save, new MeetingTimeConfirmListener(activity, timeText))
                .setNegativeButton(R.string.cancel_btn, new DismissCancelListener(activity));
        builder.setView(dialogView);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.call_sms_main);
        UMFeedbackService.enableNewReplyNotification(this, NotificationType.AlertDialog);

        // Must exist before getKeywordsSummary below and before loadKeywordList is used from the
        // keywords dialog.
        blockDao = new BlacklistDao(getApplicationContext());

        ActionBar actionBar = (ActionBar) findViewById(R.id.action_bar);
        actionBar.setHomeLogo(R.drawable.ic_tab_settings);
        actionBar.setTitle(getString(R.string.set_call_sms));
        actionBar.addAction(new FeedbackActionItem(this));

        actionBar.addAction(new UpdateActionItem(this));
        actionBar.addAction(new HelpActionItem(this));

        // prefs must be loaded before any of the reads that follow.
        prefs = getSharedPreferences("helper", Context.MODE_PRIVATE);

        // The rows must be looked up before the setters below run, because those setters write to
        // these views.
        replyModeView = (CheckedTextView) findViewById(R.id.call_sms_reply_mode);
        keywordView = (CheckedTextView) findViewById(R.id.call_sms_keywords);
        nightModeView = (CheckedTextView) findViewById(R.id.call_sms_night_mode);
        nightTimeView = (CheckedTextView) findViewById(R.id.call_sms_night_time);
        meetingModeView = (CheckedTextView) findViewById(R.id.call_sms_meeting_mode);
        meetingTimeView = (CheckedTextView) findViewById(R.id.call_sms_meeting_time);
        replyContentView = (CheckedTextView) findViewById(R.id.call_sms_reply_content);

        String keywordsSummary = blockDao.getKeywordsSummary(3);
        String labelText = "拦截短信关键字";
        String reasonText = "陌生号短信中，如果有以下字词则拦截：";
        String hintText = keywordsSummary;

        setStyledText(keywordView, labelText, reasonText, hintText);

        setReplyChoice(prefs.getInt("which", 0));
        // When no night flag is stored, the default comes from Switches.callsEnabled.
        boolean isNightModeOn = prefs.getBoolean("night_mode_is_on", Switches.callsEnabled);
        setNightHint(isNightModeOn);
        if (isNightModeOn) {
            nightModeView.setChecked(true);
            nightTimeView.setVisibility(View.VISIBLE);
        } else {
            nightModeView.setChecked(false);
            nightTimeView.setVisibility(View.GONE);
        }
        // 默认时间提示
        DEFAULT_START_TIME = prefs.getString("mStartTime", "23:00");
        DEFAULT_END_TIME = prefs.getString("mEndTime", "07:00");
        DEFAULT_CALL_TIME = prefs.getString("mMeetingTime", DEFAULT_CALL_TIME);

        String startTime = DEFAULT_START_TIME;// 开始时间
        String endTime = DEFAULT_END_TIME;// 结束时间
        String time = startTime + "--" + endTime;

        setNightTimeText(time);
        boolean isMeetingModeOn = prefs.getBoolean("meeting_mode_is_on", false);
        setMeetingHint(isMeetingModeOn);
        // A saved on-flag restarts the countdown from the full stored duration, because prefs keep
        // only the duration and not the remaining time.
        if (isMeetingModeOn) {
            meetingModeView.setChecked(true);
            meetingTimeView.setVisibility(View.VISIBLE);
            startMeeting();
        } else {
            meetingModeView.setChecked(false);
            meetingTimeView.setVisibility(View.GONE);
        }

        String replyContent = prefs.getString("REPLY_SMS_CONTENT",
                "不好意思，我正在开会，稍后联系您!");
        setReplyText(replyContent);

        replyModeView.setOnClickListener(new ReplyModeClickListener(this));
        keywordView.setOnClickListener(new ShowKeywordDialogClickListener(this));
        nightModeView.setOnClickListener(new NightModeClickListener(this));
        nightTimeView.setOnClickListener(new NightTimeClickListener(this));
        meetingModeView.setOnClickListener(new MeetingModeClickListener(this));
        meetingTimeView.setOnClickListener(new MeetingTimeClickListener(this));
        replyContentView.setOnClickListener(new ReplyContentClickListener(this));

        TextView helpContent = (TextView) findViewById(R.id.reply_help);
        helpContent.setOnClickListener(new ReplyHintListener(this));

        MiuiHelper.getInstance();
        // The reply help row is shown only on MIUI and is hidden everywhere else.
        if (!MiuiHelper.isMiUi()) {
            helpContent.setVisibility(View.GONE);
        }
        
        //显示banner广告条
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_APP_ID",
                "YOUR_POS_ID");
		// The banner is added to the container before fetchAd, and its listener only logs.
		LinearLayout container = (LinearLayout) findViewById(R.id.banner_container);
		adView.setAdListener(new BannerAdListener(this));
		container.addView(adView);
		adView.fetchAd(new AdRequest());
		//banner  广告条显示完毕
    }

    /**
     * Assigned in onCreate and read by the keywords summary and loadKeywordList.
     */
    BlacklistDao blockDao;

    /**
     * The two branches differ only in the on or off hint string.
     */
    private void setMeetingHint(boolean isMeetingModeOn) {
        if (isMeetingModeOn) {
            String labelText = getString(R.string.set_call_sms_meeting_mode);
            String reasonText = "会议模式内，拦截所有电话短信，号码是系统联系人则短信回复";
            String hintText = getString(R.string.setting_state_on);
            setStyledText(meetingModeView, labelText, reasonText, hintText);
        } else {
            String labelText = getString(R.string.set_call_sms_meeting_mode);
            String reasonText = "会议模式内，拦截所有电话短信，号码是系统联系人则短信回复";
            String hintText = getString(R.string.setting_state_off);
            setStyledText(meetingModeView, labelText, reasonText, hintText);
        }
    }

    /**
     * Same pattern as setMeetingHint: only the on or off hint string changes.
     */
    private void setNightHint(boolean isNightModeOn) {
        if (isNightModeOn) {
            String labelText = getString(R.string.set_call_sms_night_mode);
            String reasonText = "夜间模式内，有陌生号给本机发短信打电话，则拦截。";
            String hintText = getString(R.string.setting_state_on);

            setStyledText(nightModeView, labelText, reasonText, hintText);
        } else {
            String labelText = getString(R.string.set_call_sms_night_mode);
            String reasonText = "夜间模式内，有陌生号给本机发短信打电话，则拦截。";
            String hintText = getString(R.string.setting_state_off);
            setStyledText(nightModeView, labelText, reasonText, hintText);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics session tracking, paired with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
