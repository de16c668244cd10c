// Stand-in for the ad SDK's resource ids that com.bytedance...R reads; no registry serves that SDK.
package d.e;

public final class a {
    public static final int a = 0x7f010000;
    public static final int b = 0x7f010001;
}
