/*
 * Part of the backend stand-in: the font files that the app's font list (the asset font_res.json)
 * names. Each is a DejaVu face from fonts-dejavu-core under the list's name in
 * files/fontres/ttf/, with a preview picture of its title drawn in that face in files/fontres/img/;
 * the app fetches them as static files from rs1.fonts.example and rs1.fontres.example.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class FontApi implements Backend.Area {

    /** File name in the list, its title, and the DejaVu face it is (null: DataMaker.font's). */
    static final String[][] FONTS = {
            {"clear_sans", "Clear Sans", null},
            {"book_serif", "Book Serif", "DejaVuSerif.ttf"},
            {"type_mono", "Type Mono", "DejaVuSansMono.ttf"},
    };

    @Override
    public void register(BackendServer server) throws Exception {
        File dir = new File(server.dataDir(), "files/fontres");
        for (String[] f : FONTS) {
            File ttf = new File(dir, "ttf/" + f[0] + ".ttf");
            if (f[2] == null) {
                DataMaker.font(ttf);
            } else if (!ttf.isFile()) {
                ttf.getParentFile().mkdirs();
                Files.copy(new File("/usr/share/fonts/truetype/dejavu/" + f[2]).toPath(), ttf.toPath());
            }
            preview(new File(dir, "img/" + f[0] + ".png"), ttf, f[1]);
        }
    }

    /** The title written in the font itself, dark on white. */
    private static void preview(File png, File ttf, String title) throws Exception {
        if (png.isFile()) return;
        png.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(240, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(Font.createFont(Font.TRUETYPE_FONT, ttf).deriveFont(26f));
        g.drawString(title, 8, 34);
        g.dispose();
        ImageIO.write(img, "png", png);
    }
}
