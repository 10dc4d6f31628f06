// Run by exec-maven-plugin as a JDK single-file program: java Sources.java list=... out=... root...
// Copies every source root into one folder for kotlinc and javac, leaving out the first-commit files
// that build/left-out.txt names (a path under a root, or a folder ending in '/'; '#' starts a comment).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] args) throws IOException {
    // Any argument not starting with list= or out= is taken as a source root; a later list= or
    // out= replaces an earlier one.
    Path list = null, out = null;
    List<Path> roots = new ArrayList<>();
    for (String a : args) {
      if (a.startsWith("list=")) list = Paths.get(a.substring(5));
      else if (a.startsWith("out=")) out = Paths.get(a.substring(4));
      else roots.add(Paths.get(a));
    }
    List<String> left = new ArrayList<>();
    for (String l : Files.readAllLines(list)) {
      // Everything from the first '#' to the end of the line is dropped before trimming, so
      // "a/B.kt # note" keeps "a/B.kt" and a comment-only line is skipped.
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) left.add(l);
    }
    int copied = 0, skipped = 0;
    Set<Path> kept = new HashSet<>();
    for (Path root : roots) {
      // A root that is not a folder is passed over without error.
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Backslashes become '/' so list entries match the same way on every platform.
          String rel = root.relativize(p).toString().replace('\\', '/');
          if (left.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l))) { skipped++; continue; }
          Path t = out.resolve(rel);
          // kept records every target that should remain, copied or not, so the clean-up below
          // does not delete unchanged files.
          kept.add(t);
          copied++;
          // unchanged files keep their time stamp, so incremental compilers see only real changes
          if (Files.exists(t) && Arrays.equals(Files.readAllBytes(p), Files.readAllBytes(t))) continue;
          Files.createDirectories(t.getParent());
          Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      // Reverse order visits children before their folders, so a folder emptied by deleting stale
      // files is removed in the same pass.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
        if (Files.isRegularFile(p) ? !kept.contains(p) : isEmptyDir(p)) Files.delete(p);
    }
    System.out.printf("[Sources] %d files in the build, %d left out (%s)%n", copied, skipped, list);
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return !s.findAny().isPresent(); }
  }
}
