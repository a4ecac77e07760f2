// Rewrites the support-library AARs in IN_DIR to androidx (jetifier), one AAR of the same name in OUT_DIR each.
// usage: java -cp <jetifier-processor classpath> Jet.java IN_DIR OUT_DIR
import com.android.tools.build.jetifier.core.config.*;
import com.android.tools.build.jetifier.processor.*;
import java.io.File; import java.util.*;
public class Jet { public static void main(String[] a) throws Exception {
  Config c = ConfigParser.INSTANCE.loadDefaultConfig();
  Processor p = Processor.Companion.createProcessor3(c, false, false, false, false, true, null);
  Set<FileMapping> s = new HashSet<>();
  for (File f : new File(a[0]).listFiles()) s.add(new FileMapping(f, new File(a[1], f.getName())));
  System.out.println(p.transform2(s, true, false));
}}
