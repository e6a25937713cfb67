package unnamed;

/** Stand-in for Gson's LinkedTreeMap.Node: a key in the map's insertion-order list (a lone node links to itself). */
public final class MapNode {
    public final Object key;
    public MapNode next = this;
    public MapNode prev = this;

    public MapNode(Object key) {
        this.key = key;
    }
}
