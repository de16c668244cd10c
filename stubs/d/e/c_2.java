// Stand-in for the ad SDK's resource ids that com.bytedance...R reads; no registry serves that SDK.
package d.e;

public final class c_2 {
    public static final int a = 0x7f030000;
    public static final int b = 0x7f030001;
    public static final int c = 0x7f030002;
    public static final int d = 0x7f030003;
}
