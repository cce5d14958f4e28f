/*
 * Sends one-off analytics events through the QfqStatistics builder. Each method returns early on a
 * null or empty event name. Otherwise it creates an event with a decoded name, attaches eventName
 * and a second parameter, then calls send.
 */
package app.device;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import codec.StringDecoder;

public class StatisticsReporter {

    public static void reportSingleParam(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // The second parameter always carries the same decoded value here.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }
    public static void reportWithFlag(String eventName, boolean flagValue) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), flagValue ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

}
