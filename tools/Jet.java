// Rewrites the support-library AARs in IN_DIR to androidx (jetifier), one AAR of the same name in OUT_DIR each.
// usage: java -cp <jetifier-processor classpath> Jet.java IN_DIR OUT_DIR
import com.android.tools.build.jetifier.core.config.*;
import com.android.tools.build.jetifier.processor.*;
import java.io.File; import java.util.*;
public class Jet { public static void main(String[] args) throws Exception {
  Config config = ConfigParser.INSTANCE.loadDefaultConfig();
  Processor processor = Processor.Companion.createProcessor3(config, false, false, false, false, true, null);
  Set<FileMapping> mappings = new HashSet<>();
  // Every entry in IN_DIR is mapped, not only AARs, and keeps its name; listFiles gives null when
  // IN_DIR is not a directory, so this loop then throws.
  for (File f : new File(args[0]).listFiles()) mappings.add(new FileMapping(f, new File(args[1], f.getName())));
  System.out.println(processor.transform2(mappings, true, false));
}}
