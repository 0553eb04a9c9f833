// Stand-in for the native template's style (no ad SDK here).
package c.b.b.a.a;

public class a {
}
