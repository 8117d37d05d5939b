/*
 * A single static flag shared by every page in the process; it starts false.
 */
package app.client.module.content.state;

/**
 * Whether the video a detail page hands to the image browser plays muted.
 */
public class VideoPlayState {
    public static boolean muted;
}
