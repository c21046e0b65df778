/*
 * Builds and checks a three-digit seal for a line of text. createDigits takes the MD5 digest of
 * the line, sums its bytes and reduces the sum to three digits. createSeal appends "." and those
 * digits to the line. validateSeal takes a name ending in ".zip", splits off the three digits
 * before the extension, recomputes them from the text in front and compares the two.
 */
package com.galvovio.siri.test;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SealValidate {

    private static byte[] getDigest(String alg,byte encoded_data[]) throws IOException, NoSuchAlgorithmException {

		MessageDigest md=MessageDigest.getInstance(alg);
                md.update(encoded_data);

		return md.digest();
	}

    public static boolean validateSeal(String seal){
         boolean result=false;
         try{
            // The search ignores case and uses the last ".zip", so "abc.123.ZIP" is accepted. Any
            // exception in the split or digest leaves the result false.
            int posZip=seal.toUpperCase().lastIndexOf(".ZIP");
            if (posZip==-1|| (posZip-4)> seal.length() ){
               return result;
            }
            // For "abc.123.zip" posZip is 7: the line is "abc" (0 to 3) and the digits are "123"
            // (4 to 7), which skips the dot between them.
            String lineToValidate=seal.substring(0,posZip-4);
            String digitsToValidate=seal.substring(posZip-3, posZip);
	    String compare = createDigits(lineToValidate);
            if (compare.equals(digitsToValidate)){
                result=true;
		}
         }catch(Exception e){e.printStackTrace();}

         return result;
    }
    private static String numberFormat(long number,String pattern){
		DecimalFormat formatter=(DecimalFormat)NumberFormat.getNumberInstance();
		formatter.applyPattern(pattern);
		return formatter.format(number);
	}
    public static String createDigits(String originalLine){
    	
		String result="000";
		try{
			// getBytes uses the platform default charset, so the digits for non-ASCII text depend
			// on that charset.
			byte[] enc=getDigest("md5",originalLine.getBytes());
			int sum= 0;
			for(int i=0;i< enc.length;i++){
				// Java bytes are signed (-128 to 127), so the 16 MD5 bytes sum to a value between
				// -2048 and 2032.
				sum+=enc[i];
			}
			sum=sum % 1000;
			// The remainder keeps the sign of the sum: -1234 % 1000 is -234, which becomes 234. A
			// sum of 7 is padded to "007".
			if (sum < 0) { sum *=-1; }
			result=numberFormat( sum,"000");
	
			}catch(Exception e){ e.printStackTrace(); }
		return result;
	}
    public static String createSeal(String originalLine){
		StringBuffer sb=new StringBuffer("");
		sb.append(originalLine);
		sb.append(".");
		sb.append(createDigits(originalLine));
		return sb.toString() ;
	}
}
