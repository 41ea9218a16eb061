// Stand-in for Apache Tika's ExternalParser, as far as the app calls it: the metadata patterns and
// the step c that reads an external tool's output line by line and sets on the Metadata what the
// patterns find. tika-core's own ExternalParser keeps that step private, so it is written here.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    private Map<Pattern, String> metadataPatterns = Collections.emptyMap();

    /**
     * Each pattern maps to the metadata name its first group is set under; a pattern mapped to
     * null or "" gives the name in its first group and the value in its second.
     */
    public void setMetadataExtractionPatterns(Map<Pattern, String> patterns) {
        metadataPatterns = patterns;
    }

    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        // This stub reads on the caller's thread and sets values; Tika's own step reads on a
        // thread of its own.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                for (Map.Entry<Pattern, String> entry : parser.metadataPatterns.entrySet()) {
                    Matcher matcher = entry.getKey().matcher(line);
                    if (!matcher.find()) {
                        continue;
                    }
                    String name = entry.getValue();
                    if (name == null || name.isEmpty()) {
                        metadata.set(matcher.group(1), matcher.group(2));
                    } else {
                        // A pattern with no group gives the whole match here; Tika's own step adds
                        // group 1.
                        metadata.set(name, matcher.groupCount() > 0 ? matcher.group(1) : matcher.group());
                    }
                }
            }
        } catch (IOException e) {
            // the tool's output broke off: what was read so far stays set
        }
    }
}
