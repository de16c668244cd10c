// Stand-in for the ad SDK's resource ids that com.bytedance...R reads; no registry serves that SDK.
package d.e;

public final class i {
    public static final int a = 0x7f090000;
    public static final int b = 0x7f090001;
    public static final int c = 0x7f090002;
    public static final int d = 0x7f090003;
    public static final int e = 0x7f090004;
    public static final int f = 0x7f090005;
    public static final int g = 0x7f090006;
    public static final int h = 0x7f090007;
    public static final int i = 0x7f090008;
    public static final int j = 0x7f090009;
    public static final int k = 0x7f09000a;
    public static final int l = 0x7f09000b;
    public static final int m = 0x7f09000c;
    public static final int n = 0x7f09000d;
    public static final int o = 0x7f09000e;
    public static final int p = 0x7f09000f;
    public static final int q = 0x7f090010;
}
