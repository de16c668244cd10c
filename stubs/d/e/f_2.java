// Stand-in for the ad SDK's resource ids that com.bytedance...R reads; no registry serves that SDK.
package d.e;

public final class f_2 {
    public static final int a = 0x7f060000;
}
