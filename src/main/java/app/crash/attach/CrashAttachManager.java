/*
 * Keeps crash-report attachments for Java-side and native-side reports as two separate maps, each
 * from a crash type to a list, plus a free-form string map and one optional crash filter. The add
 * and remove methods expand CrashType.ALL into six concrete types (LAUNCH, JAVA, CUSTOM_JAVA,
 * NATIVE, ANR, DART) before touching any list, so no list is ever stored under ALL itself. Lists
 * are created lazily on the first add, and the getters hand back the stored list or map directly.
 */
package app.crash.attach;

import androidx.annotation.Nullable;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.ICrashFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashAttachManager {

    /**
     * Java-side attachments per concrete crash type; a key appears only after addToJavaList ran
     * for it.
     */
    private Map<CrashType, List<AttachUserData>> javaAttachments = new HashMap<>();
    /**
     * Native-side counterpart, kept apart from the Java map: an attachment added on one side is
     * not visible from the other.
     */
    private Map<CrashType, List<AttachUserData>> nativeAttachments = new HashMap<>();
    /**
     * Filled only through putAllUserData and exposed live through getUserData.
     */
    private Map<String, String> userData = new HashMap<>();
    /**
     * Stays null until setCrashFilter is called.
     */
    private ICrashFilter crashFilter = null;

    /**
     * List.remove(Object) drops only the first equal element; a missing list or absent element is
     * a no-op, and an emptied list stays in the map, so a later getter returns an empty list
     * instead of null.
     */
    private void removeFromNativeList(CrashType crashType, AttachUserData attachUserData) {
        List<AttachUserData> userDataList = nativeAttachments.get(crashType);
        if (null != userDataList) {
            userDataList.remove(attachUserData);
        }
    }

    /**
     * Creates the list on first use; duplicates are not checked, so adding the same attachment
     * twice stores it twice and takes two removals to clear.
     */
    private void addToNativeList(CrashType crashType, AttachUserData attachUserData) {
        List<AttachUserData> userDataList;
        if (null == nativeAttachments.get(crashType)) {
            userDataList = new ArrayList<>();
            nativeAttachments.put(crashType, userDataList);
        } else {
            userDataList = nativeAttachments.get(crashType);
        }
        userDataList.add(attachUserData);
    }

    /**
     * Java-side twin of addToNativeList, with the same lazy creation and no duplicate check.
     */
    private void addToJavaList(CrashType crashType, AttachUserData attachUserData) {
        List<AttachUserData> userDataList;
        if (null == javaAttachments.get(crashType)) {
            userDataList = new ArrayList<>();
            javaAttachments.put(crashType, userDataList);
        } else {
            userDataList = javaAttachments.get(crashType);
        }
        userDataList.add(attachUserData);
    }

    /**
     * Java-side twin of removeFromNativeList.
     */
    private void removeFromJavaList(CrashType crashType, AttachUserData attachUserData) {
        List<AttachUserData> userDataList = javaAttachments.get(crashType);
        if (null != userDataList) {
            userDataList.remove(attachUserData);
        }
    }

    /**
     * Keys already present are overwritten by the incoming values; a null map makes HashMap.putAll
     * throw NullPointerException.
     */
    public void putAllUserData(Map<? extends String, ? extends String> otherMap) {
        userData.putAll(otherMap);
    }

    /**
     * For ALL, five lists are handled explicitly and crashType is then switched to DART so the
     * final call covers the sixth; any other type touches one list.
     */
    public void removeNativeAttachment(CrashType crashType, AttachUserData attachUserData) {
        if (crashType == CrashType.ALL) {
            removeFromNativeList(CrashType.LAUNCH, attachUserData);
            removeFromNativeList(CrashType.JAVA, attachUserData);
            removeFromNativeList(CrashType.CUSTOM_JAVA, attachUserData);
            removeFromNativeList(CrashType.NATIVE, attachUserData);
            removeFromNativeList(CrashType.ANR, attachUserData);
            crashType = CrashType.DART;
        }

        removeFromNativeList(crashType, attachUserData);
    }

    /**
     * Returns the live map, so changes made by the caller alter the stored data.
     */
    public Map<String, String> getUserData() {
        return userData;
    }

    public void removeJavaAttachment(CrashType crashType, AttachUserData attachUserData) {
        if (crashType == CrashType.ALL) {
            removeFromJavaList(CrashType.LAUNCH, attachUserData);
            removeFromJavaList(CrashType.JAVA, attachUserData);
            removeFromJavaList(CrashType.CUSTOM_JAVA, attachUserData);
            removeFromJavaList(CrashType.NATIVE, attachUserData);
            removeFromJavaList(CrashType.ANR, attachUserData);
            crashType = CrashType.DART;
        }

        removeFromJavaList(crashType, attachUserData);
    }

    /**
     * Example: adding with ALL puts one attachment into six lists, after which
     * getJavaAttachments(JAVA) contains it while getJavaAttachments(ALL) still returns null.
     */
    public void addJavaAttachment(AttachUserData attachUserData, CrashType crashType) {
        if (crashType == CrashType.ALL) {
            addToJavaList(CrashType.LAUNCH, attachUserData);
            addToJavaList(CrashType.JAVA, attachUserData);
            addToJavaList(CrashType.CUSTOM_JAVA, attachUserData);
            addToJavaList(CrashType.NATIVE, attachUserData);
            addToJavaList(CrashType.ANR, attachUserData);
            crashType = CrashType.DART;
        }

        addToJavaList(crashType, attachUserData);
    }

    public void setCrashFilter(ICrashFilter filter) {
        this.crashFilter = filter;
    }

    /**
     * Null when nothing was ever added for this type, and always null for ALL; the stored list
     * itself is returned, so edits through it change what later reads see.
     */
    @Nullable
    public List<AttachUserData> getJavaAttachments(CrashType crashType) {
        return javaAttachments.get(crashType);
    }

    @Nullable
    public List<AttachUserData> getNativeAttachments(CrashType crashType) {
        return nativeAttachments.get(crashType);
    }

    /**
     * Native-side twin of addJavaAttachment, with the same ALL expansion into six lists.
     */
    public void addNativeAttachment(AttachUserData attachUserData, CrashType crashType) {
        if (crashType == CrashType.ALL) {
            addToNativeList(CrashType.LAUNCH, attachUserData);
            addToNativeList(CrashType.JAVA, attachUserData);
            addToNativeList(CrashType.CUSTOM_JAVA, attachUserData);
            addToNativeList(CrashType.NATIVE, attachUserData);
            addToNativeList(CrashType.ANR, attachUserData);
            crashType = CrashType.DART;
        }

        addToNativeList(crashType, attachUserData);
    }

    /**
     * Null until a filter has been set.
     */
    @Nullable
    public ICrashFilter getCrashFilter() {
        return crashFilter;
    }
}
