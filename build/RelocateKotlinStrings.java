// Build step after jarjar has relocated the Apollo 2.x jars to com.ixrovel.apollographql.apollo:
// jarjar renames classes and their references, but not the class names held as plain strings in the
// Kotlin @Metadata string tables (e.g. "Lcom/apollographql/apollo/api/Operation;" or method signatures),
// so kotlinc would still see the old package. This rewrites those strings in every class file's
// constant pool (UTF-8 entries), in place.
// Usage: java RelocateKotlinStrings.java <classes dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.stream.*;

public class RelocateKotlinStrings {
    static final String[][] MAP = {
        {"com/apollographql/apollo/", "com/ixrovel/apollographql/apollo/"},
        {"com.apollographql.apollo.", "com.ixrovel.apollographql.apollo."},
    };

    public static void main(String[] args) throws IOException {
        int changed = 0;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            for (Path p : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
                if (out != null) { Files.write(p, out); changed++; }
            }
        }
        System.out.println("relocated Kotlin metadata strings in " + changed + " classes");
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 1024);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean any = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int len;
            switch (tag) {
                case 1: {
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    String str = new String(s, StandardCharsets.ISO_8859_1); // byte-wise; the patterns are ASCII
                    String r = str;
                    for (String[] m : MAP) r = r.replace(m[0], m[1]);
                    if (!r.equals(str)) { any = true; s = r.getBytes(StandardCharsets.ISO_8859_1); }
                    out.writeShort(s.length);
                    out.write(s);
                    continue;
                }
                case 7: case 8: case 16: case 19: case 20: len = 2; break;
                case 15: len = 3; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
                case 5: case 6: len = 8; i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] rest = new byte[len];
            in.readFully(rest);
            out.write(rest);
        }
        if (!any) return null;
        in.transferTo(out);
        out.flush();
        return bos.toByteArray();
    }
}
