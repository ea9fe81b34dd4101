import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by Maven (exec-maven-plugin, goal exec, phase generate-sources) as a
 * single-file Java program: `java src/build/AndroidPrep.java key=value ...`. Needs only the JDK and aapt.
 *
 * 0. extraPackages=a.b:c.d: the project's own packages that get a full copy of the app's R
 * 1. reads the AAR list written by `dependency:list` (includeTypes=aar, outputAbsoluteArtifactFilename)
 * 2. unzips each AAR into target/aars/GROUP_ARTIFACT/ and rewrites the few aapt2-only forms in its res/
 * 3. copies the classes of classes.jar and libs/*.jar into target/classes (test-scoped AARs: target/test-classes),
 *    with the support-library names that some AARs still use rewritten to AndroidX (jetify)
 * 4. runs aapt once: app res/ first, then every AAR's res/ (--auto-add-overlay), writing the app's R.java,
 *    R.txt and the resources APK; library R classes come from each AAR's R.txt (libraryR=rtxt, default)
 *    or from aapt --extra-packages (libraryR=extra-packages)
 * 5. checks that every R field the AAR classes read exists (target/r-unresolved.txt)
 * 6. writes com/android/tools/test_config.properties for Robolectric's binary resources
 * Skips all of it when no input changed (target/android-prep.stamp).
 */
public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path target = Paths.get(req("target")).toAbsolutePath();
    Path classes = Paths.get(req("classes")).toAbsolutePath();
    Path testClasses = Paths.get(req("testClasses")).toAbsolutePath();
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    Path appRes = Paths.get(req("res")).toAbsolutePath();
    Path appAssets = Paths.get(opt.getOrDefault("assets", "src/main/assets")).toAbsolutePath();
    Path genDir = Paths.get(req("rJavaDir")).toAbsolutePath();
    Path apk = Paths.get(req("apk")).toAbsolutePath();
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = opt.getOrDefault("aapt", "aapt");
    Set<String> skipRes = new HashSet<>(Arrays.asList(opt.getOrDefault("skipRes", "").split(",")));

    long t0 = System.currentTimeMillis();
    // up to date? then keep R.java and the APK as they are (their timestamps drive javac's staleness check)
    String libraryRMode = opt.getOrDefault("libraryR", "rtxt");
    Path stamp = target.resolve("android-prep.stamp");
    Path cfgFile = testClasses.resolve("com/android/tools/test_config.properties");
    Path classesMark = classes.resolve(".aar-classes");
    List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, appAssets));
    if (opt.containsKey("self")) inputs.add(Paths.get(opt.get("self"))); // this program's source
    // the AAR list is rewritten on every build: its content counts, not its time
    String fingerprint = fingerprint(inputs, String.join("|", args) + "\n" + Files.readString(Paths.get(req("aarList"))));
    if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && Files.exists(apk)
        && Files.exists(cfgFile) && Files.exists(classesMark)) {
      System.out.println("AndroidPrep: up to date");
      return;
    }
    Files.deleteIfExists(stamp);
    Path aarRoot = target.resolve("aars");
    List<String> resDirs = new ArrayList<>();
    List<String> assetDirs = new ArrayList<>();
    Map<String, Path> rTxtByPackage = new LinkedHashMap<>();
    String libraryR = libraryRMode; // rtxt | extra-packages
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    String appPackage = manifestPackage(manifest);
    int count = 0;
    for (String line : Files.readAllLines(Paths.get(req("aarList")))) {
      line = line.trim();
      int mod = line.indexOf(" -- ");
      if (mod > 0) line = line.substring(0, mod).trim();
      String[] p = line.split(":");
      if (p.length < 6 || !p[2].equals("aar")) continue;
      // groupId:artifactId:aar[:classifier]:version:scope:path
      String ga = p[0] + "_" + p[1];
      String scope = p[p.length - 2];
      Path aar = Paths.get(p[p.length - 1]);
      Path dir = aarRoot.resolve(ga);
      unzip(aar, dir);
      count++;
      Path out = scope.equals("test") ? testClasses : classes;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
          for (Path j : ds) jars.add(j);
        }
      for (Path j : jars) unzipClasses(j, out);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res)) {
        int maxApi = Integer.parseInt(opt.getOrDefault("dropResAboveApi", "0"));
        if (maxApi > 0) dropNewerQualifiers(res, maxApi);
        normalizeValues(res);
      }
      if (!skipRes.contains(p[0] + ":" + p[1]) && Files.isDirectory(res) && hasFiles(res)) {
        resDirs.add(res.toString());
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        if (!pkg.equals(appPackage)) packages.add(pkg);
      }
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        if (!pkg.equals(appPackage)) rTxtByPackage.putIfAbsent(pkg, rTxt);
      }
    }

    Files.createDirectories(classes);
    Files.writeString(classesMark, "classes of the AARs in " + req("aarList"));
    deleteTree(genDir); // no stale R classes of packages that left
    Files.createDirectories(genDir);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework, "-J", genDir.toString(), "-F", apk.toString(),
        "--output-text-symbols", target.toString()));
    // app first: with several -S, the first directory that defines a resource wins
    cmd.add("-S");
    cmd.add(appRes.toString());
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
    // the project's own packages whose R the code imports (extraPackages=a.b:c.d) get a full copy of R
    List<String> extra = new ArrayList<>();
    for (String x : opt.getOrDefault("extraPackages", "").split(":")) if (!x.isBlank()) extra.add(x.trim());
    if (libraryR.equals("extra-packages")) extra.addAll(packages); // one full copy of R per library package
    if (!extra.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", extra));
    }
    Files.write(target.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outText = new String(pr.getInputStream().readAllBytes());
    int rc = pr.waitFor();
    Files.writeString(target.resolve("aapt.log"), outText);
    if (rc != 0) {
      System.err.println(outText);
      System.err.println("aapt failed (exit " + rc + "); command in " + target.resolve("aapt-command.txt"));
      System.exit(1);
    }

    int libs = packages.size();
    Map<String, Set<String>> symbols = new HashMap<>(); // "pkg/R$type" -> field names
    Set<String> all = new HashSet<>();
    for (String l : Files.readAllLines(target.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) all.add(f[1] + " " + f[2]);
    }
    symbols.put(appPackage, all);
    if (libraryR.equals("rtxt")) libs = writeLibraryRClasses(target.resolve("R.txt"), rTxtByPackage, genDir, target, symbols);
    else for (String pkg : packages) symbols.put(pkg, all);
    List<String> unresolved = new ArrayList<>();
    for (var e : R_REFS.entrySet()) {
      String[] k = e.getKey().split(" "); // owner field
      String pkg = k[0].substring(0, k[0].lastIndexOf("/R$")).replace('/', '.');
      String type = k[0].substring(k[0].lastIndexOf('$') + 1);
      Set<String> s = symbols.get(pkg);
      if (s == null || !s.contains(type + " " + k[1]))
        unresolved.add(pkg + ".R." + type + "." + k[1] + (s == null ? " (no R class)" : "") + "  <- " + e.getValue());
    }
    Files.write(target.resolve("r-unresolved.txt"), unresolved);
    System.out.println("AndroidPrep: " + R_REFS.size() + " R fields read by AAR classes, " + unresolved.size() + " missing");
    if (!unresolved.isEmpty())
      System.out.println("AndroidPrep: WARNING " + unresolved.size() + " R fields read by AAR classes do not exist"
          + " (NoSuchFieldError if reached), see " + target.resolve("r-unresolved.txt"));
    if (!unresolved.isEmpty() && Boolean.parseBoolean(opt.getOrDefault("strictR", "false"))) System.exit(1);

    // Robolectric 4.18 reads these three keys from com/android/tools/test_config.properties
    Path cfg = cfgFile;
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by src/build/AndroidPrep.java"); }
    System.out.println("AndroidPrep: " + count + " AARs, " + resDirs.size() + " with res, R for "
        + (libs + 1) + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    Files.writeString(stamp, fingerprint);
  }

  /**
   * AAR res/ is written for aapt2; aapt (v1) rejects some aapt2-only forms, rewritten here in the
   * extracted copy: the <id name="x"/> shorthand ("Found tag id where item is expected"), a format="..."
   * on an android: attr inside a declare-styleable ("Attribute android:x has already been defined"),
   * a percentage in <dimen> ("Fraction types not allowed"), <macro> ("Found tag macro"), and in layouts
   * a reference @id/x to an id declared further down ("No resource found that matches the given name").
   */
  static final java.util.regex.Pattern ID_TAG = java.util.regex.Pattern.compile("<id(\\s[^>]*?)(/>|>\\s*</id>)");
  static final java.util.regex.Pattern FRACTION_DIMEN = java.util.regex.Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final java.util.regex.Pattern ANDROID_ATTR = java.util.regex.Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");

  static final java.util.regex.Pattern MACRO = java.util.regex.Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

  static void normalizeValues(Path res) throws IOException {
    // aapt2's <macro name="m">value</macro> + "@macro/m": substitute the values, drop the definitions
    Map<String, String> macros = new HashMap<>();
    List<Path> xmlFiles;
    try (var s = Files.walk(res)) { xmlFiles = s.filter(f -> f.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList()); }
    for (Path x : xmlFiles) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(x);
      var m = MACRO.matcher(s);
      boolean any = false;
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      if (any) Files.writeString(x, MACRO.matcher(s).replaceAll(""));
    }
    if (!macros.isEmpty())
      for (Path x : xmlFiles) {
        String s = Files.readString(x), t = s;
        for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
          var m = java.util.regex.Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          m.appendTail(sb);
          t = sb.toString();
        }
        if (!t.equals(s)) Files.writeString(x, t);
      }

    // aapt2 accepts a reference to an id that is only declared (@+id) later; aapt needs @+id there
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "layout*")) {
      for (Path d : ds)
        try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
          for (Path x : xs) {
            String s = Files.readString(x);
            String t = s.replace("=\"@id/", "=\"@+id/");
            if (!t.equals(s)) Files.writeString(x, t);
          }
        }
    }
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
      for (Path d : ds)
        try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
          for (Path x : xs) {
            String s = Files.readString(x);
            String t = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
            // aapt2 takes a percentage in <dimen>; aapt needs the fraction format spelled out
            t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            var m = ANDROID_ATTR.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(m.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
            m.appendTail(sb);
            t = sb.toString();
            if (!t.equals(s)) Files.writeString(x, t);
          }
        }
    }
  }

  /**
   * Like the Android Gradle plugin: each library gets an R class with only the symbols of its own
   * R.txt, holding the app's final ids (from aapt --output-text-symbols). Symbols a library expects
   * but the link did not produce are listed in target/r-missing.txt.
   */
  static int writeLibraryRClasses(Path appRTxt, Map<String, Path> libs, Path genDir, Path target,
                                  Map<String, Set<String>> symbols) throws IOException {
    Map<String, String> fin = new HashMap<>();
    for (String l : Files.readAllLines(appRTxt)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) fin.put(f[1] + " " + f[2], f[3]);
    }
    List<String> missing = new ArrayList<>();
    for (var e : libs.entrySet()) {
      String pkg = e.getKey();
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String l : Files.readAllLines(e.getValue())) {
        String[] f = l.split(" ", 4);
        if (f.length < 4) continue;
        String v = fin.get(f[1] + " " + f[2]);
        if (v == null) { missing.add(pkg + " " + f[1] + " " + f[2]); continue; }
        symbols.computeIfAbsent(pkg, k -> new HashSet<>()).add(f[1] + " " + f[2]);
        StringBuilder sb = byType.computeIfAbsent(f[1], k -> new StringBuilder());
        if (f[0].equals("int[]")) sb.append("    public static final int[] ").append(f[2]).append(" = ").append(v).append(";\n");
        else sb.append("    public static final int ").append(f[2]).append(" = ").append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* written by AndroidPrep from the library's R.txt */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
    Files.write(target.resolve("r-missing.txt"), missing);
    if (!missing.isEmpty())
      System.out.println("AndroidPrep: WARNING " + missing.size() + " library R symbols not produced by the link, see " + target.resolve("r-missing.txt"));
    return libs.size();
  }

  /** sizes and times of every input file, plus the arguments */
  static String fingerprint(List<Path> inputs, String argLine) throws IOException {
    StringBuilder sb = new StringBuilder(argLine).append('\n');
    for (Path in : inputs) {
      if (!Files.exists(in)) { sb.append(in).append(" -\n"); continue; }
      try (var s = Files.walk(in)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator)
          sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
      }
    }
    return Integer.toHexString(sb.toString().hashCode()) + "-" + sb.length();
  }

  /** experimental: removes res/<type>-...-vNN directories with NN above the framework's API level */
  static void dropNewerQualifiers(Path res, int maxApi) throws IOException {
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path d : ds) {
        var m = java.util.regex.Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
      }
    }
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
    return v;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String manifestPackage(Path manifest) throws Exception {
    var f = DocumentBuilderFactory.newInstance();
    return f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
  }

  static void unzip(Path zip, Path dir) throws IOException {
    Path stamp = dir.resolve(".unpacked");
    String key = zip + " " + opt.getOrDefault("dropResAboveApi", "0");
    if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return; // already there
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.writeString(stamp, key);
  }

  /** R fields the AAR classes read: "pkg/R$type name" -> one class that reads it */
  static final Map<String, String> R_REFS = new TreeMap<>();

  static void unzipClasses(Path jar, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path t = out.resolve(n).normalize();
        if (!t.startsWith(out)) throw new IOException("bad entry " + n);
        byte[] bytes = in.readAllBytes();
        if (n.endsWith(".class")) bytes = jetify(bytes);
        if (n.endsWith(".class") && !n.matches(".*/R(\\$[a-z]+)?\\.class")) collectRRefs(bytes, n);
        Files.createDirectories(t.getParent());
        Files.write(t, bytes);
      }
    }
  }

  /** support-library names that some AARs (SmartRefreshLayout, ARouter) still use, and their AndroidX classes */
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Jetifier's part: rewrites the support-library names of JETIFY in a class file's constant pool */
  static byte[] jetify(byte[] b) throws IOException {
    if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(b);
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.getInt());
    out.writeInt(in.getInt());
    int n = in.getShort() & 0xffff;
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.get();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          byte[] raw = new byte[in.getShort() & 0xffff];
          in.get(raw);
          String v = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
          if (v.contains("android/support/")) // names are ASCII: other entries keep their bytes
            for (String[] m : JETIFY) v = v.replace(m[0], m[1]);
          byte[] w = v.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
          out.writeShort(w.length);
          out.write(w);
          break;
        }
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.getShort()); break;
        case 15: out.writeByte(in.get()); out.writeShort(in.getShort()); break;
        case 3: case 4: out.writeInt(in.getInt()); break;
        case 5: case 6: out.writeLong(in.getLong()); i++; break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.getInt()); break;
        default: return b; // unknown tag: leave the class as it is
      }
    }
    out.write(b, in.position(), b.length - in.position());
    return bos.toByteArray();
  }

  /** reads a class file's constant pool and keeps every field reference to a class named R$something */
  static void collectRRefs(byte[] b, String name) {
    java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b);
    if (buf.getInt() != 0xCAFEBABE) return;
    buf.getInt();
    int n = buf.getShort() & 0xffff;
    String[] utf = new String[n];
    int[] a = new int[n], c = new int[n];
    byte[] tag = new byte[n];
    for (int i = 1; i < n; i++) {
      tag[i] = buf.get();
      switch (tag[i]) {
        case 1: { int len = buf.getShort() & 0xffff; byte[] s = new byte[len]; buf.get(s);
                  utf[i] = new String(s, java.nio.charset.StandardCharsets.UTF_8); break; }
        case 7: case 8: case 16: case 19: case 20: a[i] = buf.getShort() & 0xffff; break;
        case 15: buf.get(); buf.getShort(); break;
        case 3: case 4: buf.getInt(); break;
        case 5: case 6: buf.getLong(); i++; break;
        case 9: case 10: case 11: case 12: case 17: case 18:
          a[i] = buf.getShort() & 0xffff; c[i] = buf.getShort() & 0xffff; break;
        default: return; // unknown tag: give up on this class
      }
    }
    for (int i = 1; i < n; i++) {
      if (tag[i] != 9) continue;
      String owner = utf[a[a[i]]];
      if (owner == null || !owner.matches(".*/R\\$[a-z]+")) continue;
      String field = utf[a[c[i]]];
      R_REFS.putIfAbsent(owner + " " + field, name);
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (var s = Files.walk(dir)) {
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
