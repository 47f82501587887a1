/*
 * Applies one of several fixed updates to its argument, chosen by variant and driven by the stored
 * int value. Variants 0 to 10 return a changed copy of a UI state or hand off to a helper that
 * takes value first. Any other variant treats the argument as a database and reads a batch of work
 * spec rows into a list, with value capping the total. Each instance holds only two final ints, so
 * one object performs the same kind of update every time invoke is called.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel;

public final class StateCopier implements Function1 {
    /**
     * Selects the switch branch in invoke, and values outside 0 to 10 fall through to the database
     * query.
     */
    public final int variant;
    /**
     * Depending on variant, this int is written into a state copy, passed to a helper, or bound as
     * the query's limit parameter.
     */
    public final int value;

    /**
     * The arguments arrive as value and then variant, the reverse of the field order, so swapping
     * them at a call site picks the wrong branch.
     */
    public StateCopier(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the variant, and a mismatched object throws
        // ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                MyListState state = (MyListState) obj;
                // The trailing int arguments are masks chosen for copy$default, and together they
                // decide which positional arguments replace fields of state. Here value is the
                // field being changed.
                return MyListState.copy$default(state, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, false, this.value, false, false, 0, -805306369, 3);
            case 1:
                // Same as variant 0 except that the boolean just before value is true instead of
                // false.
                return MyListState.copy$default((MyListState) obj, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, true, this.value, false, false, 0, -805306369, 3);
            case 2:
                DownloadState state2 = (DownloadState) obj;
                // Variants 2 and 3 put value in different positions of DownloadState, and each has
                // its own mask.
                return DownloadState.copy$default(state2, null, null, 0, 0, null, false, this.value, 127);
            case 3:
                DownloadState state3 = (DownloadState) obj;
                return DownloadState.copy$default(state3, null, null, 0, this.value, null, false, 0, 247);
            case 4:
                // Variants 4, 9 and 10 pass value and the cast argument to static helpers and
                // return whatever those helpers give back.
                return MyListViewModel.withSelectedTab(this.value, (ListItem) obj);
            case 5:
                LanguageScreenState state4 = (LanguageScreenState) obj;
                // The stored int is reduced to a boolean here. Only value 3 gives true, so 2 or 4
                // both give false.
                return LanguageScreenState.copy$default(state4, null, false, false, null, null, 0, null, false, null, null, 0, null, this.value == 3, 32767);
            case 6:
                LanguageScreenState state5 = (LanguageScreenState) obj;
                return LanguageScreenState.copy$default(state5, null, false, false, null, null, 0, null, false, null, null, this.value, null, false, 57343);
            case 7:
                LanguageScreenState state6 = (LanguageScreenState) obj;
                // A new stateField is built from the existing one with value inserted and then
                // placed in the copied screen state, so the nested object is replaced, not changed
                // in place.
                return LanguageScreenState.copy$default(state6, null, false, false, null, StateField.copy$default(state6.stateField, null, this.value, false, false, null, 29), 0, null, false, null, null, 0, null, false, 65503);
            case 8:
                PaymentState state7 = (PaymentState) obj;
                // Only value comes from this object. The many other arguments are fixed and
                // governed by the two trailing masks.
                return PaymentState.copy$default(state7, false, null, null, null, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, this.value, false, false, false, false, null, null, null, null, false, null, null, false, null, null, false, -1, 2097143);
            case 9:
                return VideoPlayerSettingsViewModel.withSelectedOption(this.value, (SettingsItem) obj);
            case 10:
                return WebSocketDeflateExtension.Config.d(this.value, (Frame) obj);
            default:
                // The limit is MAX(? - COUNT(*), 0). With value 20 and 15 rows that have
                // schedule_requested_at set, empty content_uri_triggers and a state outside 2, 3
                // and 5, at most 5 rows come back. With 25 such rows the limit is 0 and the list
                // is empty. Rows come back with the oldest last_enqueue_time first.
                WorkCursor statement = ((Database) obj).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // Binds value to the single ? parameter, and parameter indexes start at 1.
                    statement.bindLong(1, this.value);
                    // Column positions are looked up by name once, before the loop, so each row
                    // read uses plain indexes.
                    int idIndex = CursorColumns.columnIndex(statement, "id");
                    int stateIndex = CursorColumns.columnIndex(statement, "state");
                    int workerClassNameIndex = CursorColumns.columnIndex(statement, "worker_class_name");
                    int inputMergerClassNameIndex = CursorColumns.columnIndex(statement, "input_merger_class_name");
                    int inputIndex = CursorColumns.columnIndex(statement, "input");
                    int outputIndex = CursorColumns.columnIndex(statement, "output");
                    int initialDelayIndex = CursorColumns.columnIndex(statement, "initial_delay");
                    int intervalDurationIndex = CursorColumns.columnIndex(statement, "interval_duration");
                    int flexDurationIndex = CursorColumns.columnIndex(statement, "flex_duration");
                    int runAttemptCountIndex = CursorColumns.columnIndex(statement, "run_attempt_count");
                    int backoffPolicyIndex = CursorColumns.columnIndex(statement, "backoff_policy");
                    int backoffDelayDurationIndex = CursorColumns.columnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = CursorColumns.columnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationIndex = CursorColumns.columnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = CursorColumns.columnIndex(statement, "schedule_requested_at");
                    int runInForegroundIndex = CursorColumns.columnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyIndex = CursorColumns.columnIndex(statement, "out_of_quota_policy");
                    int periodCountIndex = CursorColumns.columnIndex(statement, "period_count");
                    int generationIndex = CursorColumns.columnIndex(statement, "generation");
                    int nextScheduleTimeOverrideIndex = CursorColumns.columnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = CursorColumns.columnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonIndex = CursorColumns.columnIndex(statement, "stop_reason");
                    int traceTagIndex = CursorColumns.columnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = CursorColumns.columnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = CursorColumns.columnIndex(statement, "required_network_type");
                    int requiredNetworkRequestIndex = CursorColumns.columnIndex(statement, "required_network_request");
                    int requiresChargingIndex = CursorColumns.columnIndex(statement, "requires_charging");
                    int requiresDeviceIdleIndex = CursorColumns.columnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowIndex = CursorColumns.columnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = CursorColumns.columnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = CursorColumns.columnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = CursorColumns.columnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersIndex = CursorColumns.columnIndex(statement, "content_uri_triggers");
                    // Raw ArrayList of WorkSpecRecord that becomes the Function1 result. It is
                    // empty when no row matches.
                    ArrayList arrayList = new ArrayList();
                    // step moves to the next row and returns false after the last one.
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        // Integer columns are read as long, cast to int, and then converted by q8c
                        // helpers such as toState.
                        WorkInfoState workState = q8c.toState((int) statement.getLong(stateIndex));
                        String workerClassName = statement.getText(workerClassNameIndex);
                        String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                        byte[] blob = statement.getBlob(inputIndex);
                        Data input = Data.Companion.fromByteArray(blob);
                        Data output = Data.Companion.fromByteArray(statement.getBlob(outputIndex));
                        long initialDelay = statement.getLong(initialDelayIndex);
                        long intervalDuration = statement.getLong(intervalDurationIndex);
                        long flexDuration = statement.getLong(flexDurationIndex);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                        ec0 backoffPolicy = q8c.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                        // Flags are stored as integers, and any nonzero value reads as true.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                        il7 outOfQuotaPolicy = q8c.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) statement.getLong(periodCountIndex);
                        int generation = (int) statement.getLong(generationIndex);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) statement.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked for NULL before reading, so they can end up null in the record.
                        String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                        Integer interruptionsValue = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                        // A stored NULL stays null instead of becoming false. A 0 gives false and
                        // any other number gives true.
                        Boolean backoffOnSystemInterruptions = interruptionsValue != null ? Boolean.valueOf(interruptionsValue.intValue() != 0) : null;
                        NetworkTypeValue requiredNetworkType = q8c.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                        w07 networkRequest = q8c.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = q8c.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                        // The constraint columns are gathered into one Constraints object before
                        // the record is built.
                        Constraints constraints = new Constraints(networkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        arrayList.add(new WorkSpecRecord(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return arrayList;
                } finally {
                    // finally closes the statement whether the loop finishes or a read throws, and
                    // on the normal path it runs after the return value is computed.
                    statement.close();
                }
        }
    }
}
