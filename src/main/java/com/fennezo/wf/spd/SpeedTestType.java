package com.fennezo.wf.spd;

/**
 * The stages of a speed test; the id is what the EventBus messages carry.
 */
public enum SpeedTestType {
    /**
     * Receivers match on these ids, so renumbering a stage changes which one they see.
     */
    PING(1),
    DOWNLOAD(2),
    UPLOAD(3);

    private final int id;

    SpeedTestType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
