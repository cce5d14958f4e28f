// Stand-in for the APMInsight crash SDK (com.apm.insight, not served): an attachment source
// added to crash reports.
package com.apm.insight;

public interface AttachUserData {
}
