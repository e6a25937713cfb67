// Stand-in: a text holder whose characters a char-at lambda reads (library type of unknown origin; only its text is
// read).
package unnamed;

public final class TextSource {
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }
}
