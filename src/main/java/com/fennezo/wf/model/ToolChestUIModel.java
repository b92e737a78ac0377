/*
 * Describes one section of a tool list: a name, an int section type taken from three constants,
 * and an optional list of ToolUIModel entries. The two-argument constructor leaves the list null,
 * while the three-argument constructor sets it immediately.
 */
package com.fennezo.wf.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ToolChestUIModel {
    /**
     * 深度优化
     */
    public static final int              DEEP_OPTIMIZATION = 1001;
    /**
     * 广告
     */
    public static final int               AD                 = 1002;
    /**
     * 推荐工具
     */
    public static final int               RECOMMEND_TOOL     = 1004;
    /**
     * For example, new ToolChestUIModel(name, AD) stores 1002 here.
     */
    @ToolChestTypeDef
    private             int               toolType;
    private             String            name;
    private             List<ToolUIModel> toolUIModels;

    public ToolChestUIModel(String name, @ToolChestTypeDef int toolType) {
        this.name = name;
        this.toolType = toolType;
    }

    public ToolChestUIModel(String name, @ToolChestTypeDef int toolType, List<ToolUIModel> toolUIModels) {
        this.name = name;
        this.toolType = toolType;
        this.toolUIModels = toolUIModels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(@ToolChestTypeDef int toolType) {
        this.toolType = toolType;
    }

    public List<ToolUIModel> getToolUIModels() {
        return toolUIModels;
    }

    public void setToolUIModels(List<ToolUIModel> toolUIModels) {
        this.toolUIModels = toolUIModels;
    }

    @Override
    public String toString() {
        return "ToolChestUIModel{" +
                "name='" + name + '\'' +
                ", toolType=" + toolType +
                ", toolUIModels=" + toolUIModels +
                '}';
    }

    /**
     * SOURCE retention means the annotation is dropped after compiling, and it lists no allowed
     * values. As a result, toolType can hold any int, and getToolType returns it unchanged.
     */
    @Retention ( RetentionPolicy.SOURCE)
    private @interface ToolChestTypeDef {}
}
