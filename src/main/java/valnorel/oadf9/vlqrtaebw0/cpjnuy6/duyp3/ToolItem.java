/*
 * Describes one tool entry by an int id, an icon resource id and a display name, all given at
 * construction and replaceable through setters.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3;

import java.io.Serializable;

public class ToolItem implements Serializable {
    /**
     * Nothing here checks that ids are unique across tools.
     */
    private int id;

    private int resIconId;     //图标id

    private String toolName;   //工具名称

    public ToolItem(int id, int resIconId, String toolName) {
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
