/*
 * Two manual checks against fixed local paths. write creates a Zip over a folder and file name and
 * closes it. read opens one zip archive and takes the modification time of its first entry,
 * truncated to the minute. It then compares the three digits embedded in a file name against
 * SealValidate.createDigits of that time and prints both values and any mismatch to standard
 * error.
 */
package com.galvovio.siri.test;

import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.Zip;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.zip.ZipFile;

public class TestZip {

	public void write() throws FileNotFoundException, IOException, ArchivoException{
		// The third constructor argument is passed as true. The Zip is closed straight away, so
		// only the effects of construction and close are exercised.
		Zip zip = new Zip("D:/SIRI/pruebas 0990/prebas100/", "Altas.txt", true);
		zip.close();
	}
        
        public void read() throws IOException{
            String fileName="sello.250.V200.zip";
            ZipFile zipFile = new ZipFile("D:/SIRI/pruebas 0990/prebas100/Altas.txt.053.V200.zip");
            
            String timeZoneSystem=System.getProperty("user.timezone","");
            // Restored, and the zip closed, in the finally block, even when the read fails.
            System.setProperty("user.timezone","GMT-06:00");
            try {
                // Only the first entry is read. Dividing and multiplying by 60000 drops seconds
                // and milliseconds: a time of 125999 ms becomes 120000.
                long lastMod=zipFile.entries().nextElement().getTime()/60000*60000;
                // For "sello.250.V200.zip" (18 characters) this takes indexes 6 to 9, which is
                // "250". The name must keep the ".ddd.V200.zip" tail of that length.
                String seal=fileName.substring(fileName.length()-12,fileName.length()-9);
                System.err.println("\n\nentryLastModified: "+lastMod+" ("+new Date(lastMod)+")");
                System.err.println("fileSeal = "+seal+ ", should be "+ 
                            SealValidate.createDigits("" + lastMod));
                // The seal digits are computed from the decimal text of the truncated
                // milliseconds, so the entry time must match to the minute.
                if(!seal.equals(SealValidate.createDigits("" + lastMod))){
                 System.err.println("Error en el sello");
                }
            } finally {
                System.setProperty("user.timezone",timeZoneSystem);
                zipFile.close();
            }
        }
	
}
