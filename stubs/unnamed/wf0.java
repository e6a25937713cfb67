// Stand-in: Compose's DelegatingNode under its minified name: a node whose delegates start at w.
package unnamed;

public class wf0 extends oz1 {
    public oz1 w;
}
