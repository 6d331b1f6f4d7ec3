/*
 * Builds one input-to-output mapping per input archive, then hands the whole set to a single
 * Jetifier processor built from the default configuration with the keep-previous timestamps
 * policy.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** java -cp JETIFIER Jetify.java OUTDIR IN.aar...: writes OUTDIR/(name of IN) with android.support.* rewritten to androidx. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // args[0] names the output directory, so inputs start at index 1; with no inputs after it
        // the set stays empty.
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            files.add(new FileMapping(in, new File(args[0], in.getName())));
        }
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(files, true, false);
    }
}
