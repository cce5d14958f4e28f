// Stand-in for the APMInsight crash SDK (com.apm.insight, not served): a filter over crash reports.
package com.apm.insight;

public interface ICrashFilter {
}
