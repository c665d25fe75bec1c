// Stand-in for Pangle's novel SDK host settings holder (PangolinDocker).
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
