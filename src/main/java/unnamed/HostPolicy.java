package unnamed;

import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Hosts the native engine may reach: a DNS name or IPv4 address (labels of letters, digits and
 * inner hyphens, at most 253 characters) or a bracketed IPv6 literal.
 */
public final class HostPolicy implements Predicate<String> {
    private static final Pattern NAME = Pattern.compile(
            "(?i)[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?)*\\.?");
    private static final Pattern IPV6 = Pattern.compile("\\[[0-9a-fA-F:.]+]");

    @Override
    public boolean test(String host) {
        return host != null && host.length() <= 253
                && (NAME.matcher(host).matches() || IPV6.matcher(host).matches());
    }
}
