/*
 * Builds the body of a log upload. Each LogEntry becomes a LogRequestField carrying its log type
 * and time, plus a lake field with the message, an optional JSON map of its key/value entries and
 * an optional stack trace. The fields keep input order and are paired with the JSON object
 * produced by the caller's PayloadBuilder, which gets a session-id entry when one is given.
 */
package unnamed;

import com.moengage.core.internal.model.network.logger.LogRequestField;
import com.moengage.core.internal.model.network.logger.LogRequestLakeField;
import com.moengage.core.internal.model.network.logger.LogRequestPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class LogRequestFactory {
    public static LogRequestPayload createPayload(List list, String str, PayloadBuilder payloadBuilder) {
        payloadBuilder.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(10, list));
        // The list is cast element by element, so items other than LogEntry fail with
        // ClassCastException.
        for (LogEntry logEntry : (List<LogEntry>) list) {
            String str2 = logEntry.logType;
            LakeData lakeData = logEntry.lakeData;
            String str3 = logEntry.time;
            String str4 = lakeData.message;
            List list2 = lakeData.entries;
            LogDataMap logDataMap = null;
            // An empty entry list is treated like no list, leaving the data map null instead of an
            // empty map.
            if (list2.isEmpty()) {
                list2 = null;
            }
            if (list2 != null) {
                LogDataMap b = kotlin.collections.a.b();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    LogDataEntry logDataEntry = (LogDataEntry) it.next();
                    String str5 = logDataEntry.key;
                    String str6 = logDataEntry.value;
                    Object jsonPrimitive = str6;
                    Json json = JsonConfig.json;
                    // This null check sits outside the try, so an entry with a null value makes
                    // createPayload throw instead of falling back.
                    str6.getClass();
                    // Values that look like JSON objects or arrays are parsed, anything else stays a primitive.
                    try {
                        Json json2 = Json.Default;
                        if (kotlin.text.f.t(str6, "{", false) && kotlin.text.f.m(str6, "}", false)) {
                            jsonPrimitive = json2.parseToJsonElement(str6);
                        } else {
                            if (kotlin.text.f.t(str6, "[", false) && kotlin.text.f.m(str6, "]", false)) {
                                jsonPrimitive = json2.parseToJsonElement(str6);
                            } else {
                                jsonPrimitive = JsonElementKt.JsonPrimitive(str6);
                            }
                        }
                    } catch (Throwable unused) {
                        // If parsing fails, for example on "{not json}", the raw string is kept as
                        // a JSON string primitive, so one malformed value never drops its entry.
                        jsonPrimitive = JsonElementKt.JsonPrimitive(jsonPrimitive.toString());
                    }
                    b.add(PairFactory.fromPair(new Pair(str5, jsonPrimitive)));
                }
                logDataMap = kotlin.collections.a.a(b);
            }
            String str7 = lakeData.stackTrace;
            if (str7 != null && StringsKt.isBlank(str7)) {
                str7 = null;
            }
            arrayList.add(new LogRequestField(str2, str3, new LogRequestLakeField(str4, logDataMap, str7)));
        }
        JsonObject b2;
        if (str == null) {
            b2 = payloadBuilder.build();
        } else {
            // The session id is written into the caller's builder itself, so the builder still
            // holds that entry after this call.
            payloadBuilder.put("session-id", str);
            b2 = payloadBuilder.build();
        }
        return new LogRequestPayload(arrayList, b2);
    }
}
