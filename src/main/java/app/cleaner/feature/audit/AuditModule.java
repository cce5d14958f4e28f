/*
 * Supplies the audit tab's page: each createFragment call returns whatever
 * ScanManagerFragment.newInstance builds.
 */
package app.cleaner.feature.audit;

import androidx.fragment.app.Fragment;

import app.cleaner.feature.audit.ui.file.ScanManagerFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "audit_4_phone_optimize" tab: the file manager.
 */
public class AuditModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return ScanManagerFragment.newInstance();
    }
}
