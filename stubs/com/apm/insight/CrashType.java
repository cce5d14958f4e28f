// Stand-in for the APMInsight crash SDK (com.apm.insight, not served): the crash kinds the app
// keys its crash attachments by.
package com.apm.insight;

public enum CrashType {
    LAUNCH, JAVA, CUSTOM_JAVA, NATIVE, ANR, DART, ALL
}
