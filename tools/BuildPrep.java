// Build preparation, run by Maven at `initialize` (see pom.xml and BUILD-NOTES):
// puts the AARs' classes on the class path (unzipped into target/classes), filters their
// resources for Debian's aapt v1, runs aapt for the app and writes the R classes of the app
// and of each library package, writes Robolectric's test config, and copies the sources that
// are not listed in tools/pending-sources.txt into target/active-sources.
//
// Usage: java tools/BuildPrep.java <classpath file> <project dir>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Main drives a fixed sequence over the static base and target paths, and every helper resolves
 * against them, so main must set them first. The active sources are refreshed on every run, and a
 * stamp file lets an unchanged project skip the costly resource work. Otherwise each AAR is
 * unpacked and its symbol names are grouped by package. filterRes rewrites each resource folder
 * and fills one shared placeholders map, which writePlaceholders turns into a lowest-priority
 * resource folder. aapt must finish before writeLibraryRClasses, because that method reads the
 * target/R.txt that aapt writes.
 */
public class BuildPrep {
    static Path base, target;
    /**
     * Finds the first "-vN" qualifier in a folder name, so "values-v31" gives 31 and
     * "values-night-v8" gives 8.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)");
    /**
     * Checked against one qualifier at a time: two or three lowercase letters ("fr", "deu"), a
     * region written as "r" plus two capitals ("rUS"), or a "b+" tag ("b+sr+Latn").
     */
    static final Pattern LANGUAGE = Pattern.compile("^([a-z]{2,3}|r[A-Z]{2}|b\\+.*)$");
    static final int MAX_API = 29;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> aars = new ArrayList<>();
        // args[0] is a file holding one class path joined by the platform separator; only its .aar
        // entries are used, and plain jars on it are not unpacked here.
        for (String entry : Files.readString(Paths.get(args[0])).trim().split(File.pathSeparator)) {
            if (entry.endsWith(".aar")) aars.add(Paths.get(entry));
        }
        // AARs copied alone by the build (their POMs can't be resolved), given after the base folder
        for (int i = 2; i < args.length; i++) aars.add(Paths.get(args[i]));
        // Runs before the stamp check, so a change to pending-sources.txt or to a Java source
        // takes effect even when the resources are unchanged.
        copyActiveSources();
        // Only the AARs' paths enter the key, not their bytes, while the app's res, assets,
        // manifest and this script enter it by content hash; a change to any of those forces the
        // full run.
        String key = aars.toString() + hashTree(base.resolve("src/main/res"))
                + hashTree(base.resolve("src/main/assets")) + hashFile(base.resolve("src/main/AndroidManifest.xml"))
                + hashFile(base.resolve("tools/BuildPrep.java"));
        Path stamp = target.resolve("build-prep.stamp");
        // A matching stamp alone is not enough: if target/classes has lost the compiled
        // androidx.core R class, the full run happens again.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(target.resolve("classes/androidx/core/R.class"))) {
            // The test config is rewritten even on the skip path, so a cleaned test-classes folder
            // gets the file back.
            writeTestConfig();
            return;
        }
        Path aarDir = target.resolve("aars");
        // Unpacked AARs and generated sources from an earlier run are cleared, so an AAR dropped
        // from the class path leaves none of its resources or R sources behind; target/classes
        // itself is not cleared.
        deleteTree(aarDir);
        deleteTree(target.resolve("aapt-gen"));
        Files.createDirectories(target.resolve("classes"));
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> packageSymbols = new TreeMap<>();
        Map<String, Map<String, String>> placeholders = new TreeMap<>();
        for (Path aar : aars) {
            // The unpack folder is named after the file alone, e.g. "core-1.3.0.aar" gives
            // aars/core-1.3.0, so two AARs with the same file name would share one folder.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unzip(aar, dir);
            Path classes = dir.resolve("classes.jar");
            // Every AAR's classes go into the same target/classes, so a later AAR overwrites a
            // class file of the same path from an earlier one.
            if (Files.exists(classes)) unzipClasses(classes, target.resolve("classes"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> jars = Files.list(libs)) {
                    for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzipClasses(jar, target.resolve("classes"));
                    }
                }
            }
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // R.txt lines read as "int string app_name 0x7f0e001b" or "int[] styleable Foo { ...
            // }"; fields 1 and 2 give the key "string app_name". An empty R.txt or a missing
            // manifest leaves the package out.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                // The package comes from the first package="..." found in the raw manifest text,
                // with no XML parsing.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) {
                    // AARs that declare the same package add their names to one shared set.
                    Set<String> names = packageSymbols.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                    for (String line : Files.readAllLines(rtxt)) {
                        String[] parts = line.split(" ");
                        if (parts.length >= 3) names.add(parts[1] + " " + parts[2]);
                    }
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // The unpacked copy is filtered in place, and placeholders gathers entries from
                // every folder; resDirs keeps the AAR order for aapt's -S list.
                filterRes(res, placeholders);
                resDirs.add(res);
            }
        }
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            // The app's res is copied into target before filtering, so src/main/res is never
            // rewritten.
            copyTree(base.resolve("src/main/res"), appRes);
            filterRes(appRes, placeholders);
        }
        Path placeholderRes = target.resolve("placeholder-res");
        writePlaceholders(placeholderRes, placeholders);
        // -m with -J writes the app's R.java into aapt-gen, and --output-text-symbols writes
        // target/R.txt for writeLibraryRClasses. --auto-add-overlay lets later -S folders add
        // resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("resources.ap_").toString(),
                "-J", target.resolve("aapt-gen").toString(), "--output-text-symbols", target.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        // aapt gives the first matching -S folder precedence, so app resources override library
        // ones, and the placeholders, passed last, only fill names that nothing else defines.
        cmd.addAll(List.of("-S", appRes.toString()));
        for (Path res : resDirs) cmd.addAll(List.of("-S", res.toString()));
        cmd.addAll(List.of("-S", placeholderRes.toString()));
        Files.createDirectories(target.resolve("aapt-gen"));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws before the stamp is written, so the next build repeats the full
        // run.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryRClasses(packageSymbols);
        writeTestConfig();
        // The stamp is written last, so it only records a key whose whole run finished.
        Files.writeString(stamp, key);
    }

    /** Copies src/main/java minus the pending files into target/active-sources. */
    static void copyActiveSources() throws IOException {
        // Entries are paths relative to the project folder with forward slashes, e.g.
        // "src/main/java/org/x/Foo.java"; blank lines and lines starting with "#" are ignored.
        Set<String> pending = new HashSet<>();
        Path list = base.resolve("tools/pending-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) pending.add(line);
            }
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("active-sources");
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // rel is taken against base, not src, so a list entry must keep its src/main/java
                // prefix to match.
                String rel = base.relativize(file).toString().replace(File.separatorChar, '/');
                if (pending.contains(rel)) continue;
                Path dest = out.resolve(src.relativize(file));
                wanted.add(dest);
                // A file is copied again only when its modification time or size differs;
                // COPY_ATTRIBUTES carries the time over, so an unchanged file is skipped on the
                // next run.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(file))
                        && Files.size(dest) == Files.size(file)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(file, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Copies that are now pending or whose source is gone are deleted; emptied directories
        // stay.
        if (Files.isDirectory(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(file)) Files.delete(file);
                }
            }
        } else {
            Files.createDirectories(out);
        }
    }

    /** Makes a resource folder readable by aapt v1 against the API-29 framework. */
    static void filterRes(Path res, Map<String, Map<String, String>> placeholders) throws IOException {
        // Macros are gathered per call, so a macro is only inlined within the same res folder that
        // defines it.
        Map<String, String> macros = new HashMap<>();
        List<Path> folders;
        try (Stream<Path> list = Files.list(res)) {
            // Folders are sorted by name, which fixes the order in which they are read.
            folders = list.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        Set<String> kept = new HashSet<>();
        List<Path> dropped = new ArrayList<>();
        for (Path folder : folders) {
            String name = folder.getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(name);
            // "values-v31" gives 31 > MAX_API, so it is too new; "values-v21" is kept.
            boolean tooNew = v.find() && Integer.parseInt(v.group(1)) > MAX_API;
            // The type ("values", "drawable") is skipped, and any later qualifier that is a
            // language or region marks the folder, e.g. "values-fr" or "values-b+sr+Latn".
            boolean language = Arrays.stream(name.split("-")).skip(1).anyMatch(q -> LANGUAGE.matcher(q).matches());
            if (tooNew || language) {
                // Language folders, and too-new folders that also carry a language, are deleted
                // outright. Too-new folders without one are held back, so their names can become
                // placeholders.
                if (tooNew && !language) dropped.add(folder);
                else deleteTree(folder);
                continue;
            }
            for (Path file : listFiles(folder)) {
                if (name.startsWith("values")) {
                    String text = Files.readString(file);
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    // kept gets "type/name" for every resource still present, e.g.
                    // "string/app_name" here and "layout/main" below.
                    for (String[] item : valueNames(text)) kept.add(item[0] + "/" + item[1]);
                } else {
                    // The name is cut at its first dot, so "drawable-hdpi/icon.9.png" gives
                    // "drawable/icon".
                    kept.add(name.split("-")[0] + "/" + file.getFileName().toString().replaceAll("\\..*$", ""));
                }
            }
        }
        // Dropped folders are read only after every kept folder, so a name that a base folder
        // defines never becomes a placeholder, and kept.add stops a name found in several dropped
        // folders from being added twice.
        for (Path folder : dropped) {
            String name = folder.getFileName().toString();
            String type = name.split("-")[0];
            for (Path file : listFiles(folder)) {
                if (type.equals("values")) {
                    for (String[] item : valueNames(Files.readString(file))) {
                        if (kept.add(item[0] + "/" + item[1])) {
                            // Only the keys of these inner maps are used later; the empty string
                            // value is never read.
                            placeholders.computeIfAbsent(item[0], k -> new TreeMap<>()).put(item[1], "");
                        }
                    }
                } else {
                    String resName = file.getFileName().toString().replaceAll("\\..*$", "");
                    if (kept.add(type + "/" + resName)) {
                        // The "file:" prefix keeps file resources apart from value resources of
                        // the same type, e.g. a color/x.xml selector versus a values <color>.
                        placeholders.computeIfAbsent("file:" + type, k -> new TreeMap<>()).put(resName, "");
                    }
                }
            }
            deleteTree(folder);
        }
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                boolean values = file.getParent().getFileName().toString().startsWith("values");
                String text = Files.readString(file);
                // Macro definitions are removed and references inlined, up to five rounds, so a
                // macro that names another is resolved: if a is "@macro/b" and b is "?attr/x",
                // round one gives "@macro/b" and round two "?attr/x". An unknown name becomes
                // "@null".
                String out = text.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
                for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(out);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    out = sb.toString();
                }
                if (values) {
                    // Both the self-closing and the empty-element form of <id> become <item
                    // type="id">, as does a dimen whose value ends in "%", e.g. "50%".
                    out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    out = out.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                    out = out.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    // Formats are stripped from android: attr declarations whichever order the
                    // attributes come in, e.g. <attr name="android:textColor" format="color"/>
                    // becomes <attr name="android:textColor"/>.
                    out = out.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
                    out = out.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                    out = dedupeStyleableAttrs(out);
                } else {
                    // In layouts and other non-values files, "@id/x" becomes "@+id/x", which
                    // creates the id if no values file declares it.
                    out = out.replaceAll("\"@id/", "\"@+id/");
                }
                // Files are written only when changed, so untouched files keep their modification
                // time.
                if (!out.equals(text)) Files.writeString(file, out);
            }
        }
    }

    /**
     * Within each declare-styleable only the first attr of a name is kept, and a later one is
     * removed along with any enum or flag children it has; e.g. two <attr name="x"/> lines leave
     * one. Text outside styleables is copied as is.
     */
    static String dedupeStyleableAttrs(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            Set<String> seen = new HashSet<>();
            StringBuilder nb = new StringBuilder();
            while (a.find()) a.appendReplacement(nb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(nb);
            String whole = m.group();
            // The body is swapped within the matched element's text, so the declare-styleable tag
            // and its closing tag stay the same.
            m.appendReplacement(sb, Matcher.quoteReplacement(whole.replace(body, nb.toString())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Type and name of each resource a values file declares. */
    static List<String[]> valueNames(String text) {
        List<String[]> out = new ArrayList<>();
        // The tag name is read up to the first ">", e.g. <item type="id" name="x"/> gives {"id",
        // "x"}; an item without a type, or any tag without a name, is skipped.
        Matcher m = Pattern.compile("<(item|string|color|dimen|bool|integer|style|array|string-array|integer-array|attr|declare-styleable|plurals|fraction)\\s+([^>]*?)/?>").matcher(text);
        while (m.find()) {
            Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(2));
            if (!n.find()) continue;
            String type = m.group(1);
            if (type.equals("item")) {
                Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(m.group(2));
                if (!t.find()) continue;
                type = t.group(1);
            }
            // string-array and integer-array both fall under "array", as aapt names that type.
            if (type.equals("string-array") || type.equals("integer-array")) type = "array";
            out.add(new String[] {type, n.group(1)});
        }
        return out;
    }

    /** Plain values for resources that stood only in folders newer than API 29. */
    static void writePlaceholders(Path dir, Map<String, Map<String, String>> placeholders) throws IOException {
        // The folder is rebuilt on every full run, and values/placeholders.xml is written even
        // when no placeholder exists, as an empty resources element.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("values"));
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, String>> e : placeholders.entrySet()) {
            String type = e.getKey();
            for (String name : e.getValue().keySet()) {
                if (type.startsWith("file:")) {
                    String folder = type.substring(5);
                    Path file = dir.resolve(folder).resolve(name + ".xml");
                    Files.createDirectories(file.getParent());
                    String ns = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";
                    String body;
                    switch (folder) {
                        // Each file placeholder is the smallest body its folder accepts: an empty
                        // 0dp View, an empty set, a linear interpolator, or a transparent color.
                        case "layout": body = "<View " + ns + " android:layout_width=\"0dp\" android:layout_height=\"0dp\"/>"; break;
                        case "anim": case "animator": body = "<set " + ns + "/>"; break;
                        case "interpolator": body = "<linearInterpolator " + ns + "/>"; break;
                        case "color": body = "<selector " + ns + "><item android:color=\"#00000000\"/></selector>"; break;
                        case "drawable": body = "<color " + ns + " android:color=\"#00000000\"/>"; break;
                        default: body = "<placeholder/>";
                    }
                    Files.writeString(file, body);
                    continue;
                }
                switch (type) {
                    case "color": values.append("<color name=\"").append(name).append("\">#00000000</color>\n"); break;
                    case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "bool": values.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "integer": values.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "string": values.append("<string name=\"").append(name).append("\"></string>\n"); break;
                    case "style": values.append("<style name=\"").append(name).append("\"/>\n"); break;
                    case "id": values.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                    // Types with no case here (array, attr, plurals, fraction, declare-styleable)
                    // get a generic item holding "0".
                    default: values.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\">0</item>\n");
                }
            }
        }
        values.append("</resources>\n");
        Files.writeString(dir.resolve("values/placeholders.xml"), values);
    }

    /** An R class for each library package with the names of its R.txt and the app's values. */
    static void writeLibraryRClasses(Map<String, Set<String>> packageSymbols) throws IOException {
        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The split stops at four fields, so a styleable array value such as "{ 0x7f01, 0x7f02
            // }" stays whole in parts[3].
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) appSymbols.put(parts[1] + " " + parts[2], line);
        }
        // ColorStateListItem_android_lStar is given the same value as ColorStateListItem_lStar, so
        // a library that names either field gets one index.
        String lStar = appSymbols.get("styleable ColorStateListItem_lStar");
        if (lStar != null) {
            appSymbols.put("styleable ColorStateListItem_android_lStar",
                    lStar.replace("ColorStateListItem_lStar", "ColorStateListItem_android_lStar"));
        }
        for (Map.Entry<String, Set<String>> e : packageSymbols.entrySet()) {
            // org.linphone, also the test config's custom package, gets no R class from this loop.
            if (e.getKey().equals("org.linphone")) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String symbol : e.getValue()) {
                String line = appSymbols.get(symbol);
                // Names that the final table lacks are left out, and every value comes from the
                // app's R.txt, so library references match the ids aapt assigned.
                if (line == null) continue;
                String[] parts = line.split(" ", 4);
                String javaType = parts[0].equals("int[]") ? "int[]" : "int";
                // The braces and outer spaces are stripped and added back, so "{ 0x7f01, 0x7f02 }"
                // becomes "{0x7f01, 0x7f02}".
                String value = parts[0].equals("int[]") ? "{" + parts[3].replaceAll("[{}]", "").trim() + "}" : parts[3];
                // The fields are static but not final, so they are not compile-time constants and
                // can't be used as switch case labels.
                classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(parts[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            }
            src.append("}\n");
            // Each package's R.java goes into aapt-gen beside aapt's own output, and main clears
            // that folder at the start of a full run.
            Path file = target.resolve("aapt-gen").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }

    static void writeTestConfig() throws IOException {
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Both paths are absolute, and resources.ap_ is the file that aapt's -F writes.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=org.linphone\n");
    }

    static List<Path> listFiles(Path dir) throws IOException {
        try (Stream<Path> list = Files.list(dir)) {
            // Only regular files directly inside dir are listed, sorted by name.
            return list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(entry.getName()).normalize();
                // An entry whose normalized path leaves dir, for example through "..", is skipped.
                if (!out.startsWith(dir.normalize())) continue;
                if (entry.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // A Kotlin library's META-INF/*.kotlin_module lists its top-level functions
                // (extensions like findViewTreeLifecycleOwner): Kotlin needs it to find them.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")
                        && !entry.getName().endsWith(".kotlin_module")) continue;
                // Every other META-INF entry is skipped, and files from later jars overwrite
                // earlier ones of the same path.
                Path out = dir.resolve(entry.getName()).normalize();
                if (!out.startsWith(dir.normalize())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : files.collect(Collectors.toList())) {
                // The path is resolved as a string, and the walk lists a directory before its
                // contents, so each parent exists before its files are copied.
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order sorts each file after its folder is reached, so a folder is always
            // empty when it is deleted; a missing dir is a no-op.
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String hashTree(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return "";
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> files = Files.walk(dir)) {
            // Each file's path and content hash are joined in sorted order, so renaming or moving
            // a file changes the result too.
            for (Path p : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) sb.append(p).append(hashFile(p));
        }
        return Integer.toHexString(sb.toString().hashCode());
    }

    static String hashFile(Path file) throws IOException {
        if (!Files.exists(file)) return "";
        // A missing file gives "", the same string that hashTree gives for a missing folder.
        return Integer.toHexString(Arrays.hashCode(Files.readAllBytes(file)));
    }
}
