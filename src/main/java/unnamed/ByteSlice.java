/*
 * Gives a byte string view of the window bytes[offset, offset + length). Indexes are shifted by
 * offset, and only byteAt checks bounds.
 */
package unnamed;

public final class ByteSlice extends LiteralByteString {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        LiteralByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // The OR is negative if index < 0 or index >= length, so a single sign test checks both
        // bounds; e.g. length 4 and index 4 give (4 - 5) | 4 = -1, which goes on to the error
        // path.
        if (((length - (index + 1)) | index) >= 0) {
            return this.bytes[this.offset + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(StringFormatter.concat(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(StringFormatter.twoValueMessage(index, length, "Index > length: ", ", "));
    }

    @Override
    public final byte internalByteAt(int index) {
        // There is no bounds check here, so callers must keep 0 <= index < size().
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyToInternal(byte[] target, int count) {
        int offset = this.offset;
        // Copies the first count bytes of the window to the start of target; count is not checked
        // against length here.
        System.arraycopy(this.bytes, offset, target, 0, count);
    }
}
