/*
 * Value type for a protocol name with major and minor numbers, with shared constants for HTTP,
 * SPDY and QUIC versions. Two instances are equal when protocol, major and minor all match.
 * toString renders them as protocol/major.minor, for example HTTP/1.1.
 */
package unnamed;

public final class ProtocolVersion {
    public static final ProtocolVersion HTTP_1_0;
    public static final ProtocolVersion HTTP_1_1;
    public static final ProtocolVersion HTTP_2_0;
    public static final ProtocolVersion HTTP_3_0;
    public static final ProtocolVersion QUIC_1;
    public static final ProtocolVersion SPDY_3;
    public final int major;
    public final int minor;
    public final String protocol;

    static {
        HTTP_3_0 = new ProtocolVersion(3, 0, "HTTP");
        HTTP_2_0 = new ProtocolVersion(2, 0, "HTTP");
        HTTP_1_1 = new ProtocolVersion(1, 1, "HTTP");
        HTTP_1_0 = new ProtocolVersion(1, 0, "HTTP");
        // SPDY_3 and HTTP_3_0 share the numbers 3.0 but differ in protocol, so they are not equal.
        SPDY_3 = new ProtocolVersion(3, 0, "SPDY");
        QUIC_1 = new ProtocolVersion(1, 0, "QUIC");
    }

    public ProtocolVersion(int major, int minor, String protocol) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            result = false;
            if (other instanceof ProtocolVersion) {
                ProtocolVersion version = (ProtocolVersion) other;
                // The protocol is compared with equals, so a null protocol on this instance throws
                // NullPointerException.
                if (this.protocol.equals(version.protocol) && this.major == version.major && this.minor == version.minor) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses only the three fields that equals compares: minor, major and protocol.
        return Integer.valueOf(this.minor).hashCode() + StringFormatter.hashInt(this.major, this.protocol.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.protocol);
        builder.append('/');
        builder.append(this.major);
        builder.append('.');
        builder.append(this.minor);
        return builder.toString();
    }
}
