package ElreRix;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible cipher for the subscription dates, used when
 * Constants.enableSubscriptionDateEncryption is on. The text is AES-encrypted with a key derived
 * from the software name and written as Base64; decrypt gives back the text encrypt was given, and
 * null (with the error printed) for text it did not encrypt.
 */
public class Encrypter {

    Constants constants = new Constants();
    SecretKeySpec key;

    public Encrypter() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((constants.SOFTWARE + constants.software).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        } catch (Exception e) {
            System.err.println("Encrypter key error: " + e);
        }
    }

    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            System.err.println("Encrypt error: " + e);
            return null;
        }
    }

    public String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.err.println("Decrypt error: " + e);
            return null;
        }
    }
}
