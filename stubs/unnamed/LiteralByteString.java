package unnamed;

/**
 * Stand-in for protobuf's LiteralByteString (package-private in protobuf-javalite, so it cannot be handed on to): an
 * immutable view of a byte array, with protobuf's range check.
 */
public class LiteralByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte internalByteAt(int index) {
        return bytes[index];
    }

    public int getOffsetIntoBytes() {
        return 0;
    }

    public int size() {
        return bytes.length;
    }

    public void copyToInternal(byte[] target, int count) {
        System.arraycopy(bytes, 0, target, 0, count);
    }
}
