/*
 * Encrypts and decrypts text with SM2 on the sm2p256v1 curve using BouncyCastle, and generates key
 * pairs for it. Keys travel as hex strings: the public key as an encoded curve point and the
 * private key as the hex of its scalar. getKeys produces both strings in the formats that
 * encryptByPublicKey and decryptByPrivateKey parse. Ciphertext is given as hex of the Base64 of
 * the SM2 output, and decryption undoes those two layers in reverse order.
 */
package com.meltavan.axh.core.encrypt;

import com.meltavan.axh.core.encrypt.vo.Sm2KeyVo;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

/**
 * sm2加密工具类
 *
 */
public class SM2Utils {

    /**
     * UTF-8 is used both to turn plaintext into bytes and to turn decrypted bytes back into text.
     */
    private static String CHARSET_UTF8 = "UTF-8";
    public SM2Utils() {
    }

    /**
     * 公钥加密
     *
     * @param content   待加密内容
     * @param publicKey 公钥
     * @return 加密后的文本
     */
    public static String encryptByPublicKey(String content, String publicKey) throws UnsupportedEncodingException, InvalidCipherTextException {
        X9ECParameters x9ECParameters = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters ecDomainParameters = new ECDomainParameters(x9ECParameters.getCurve(), x9ECParameters.getG(), x9ECParameters.getN());
        // The public-key hex must decode to an encoded curve point, such as the 04-prefixed
        // uncompressed form that getKeys emits.
        ECPoint ecPoint = x9ECParameters.getCurve().decodePoint(hexString2byte(publicKey));
        ECPublicKeyParameters ecPublicKeyParameters = new ECPublicKeyParameters(ecPoint, ecDomainParameters);
        SM2Engine engine = new SM2Engine();
        // A new SecureRandom on each call makes encrypting the same text twice give different
        // ciphertexts.
        ParametersWithRandom parametersWithRandom = new ParametersWithRandom(ecPublicKeyParameters, new SecureRandom());
        // true selects encryption; the engine's default ciphertext layout is used, so the
        // decrypting side must use the same layout.
        engine.init(true, parametersWithRandom);
        byte[] in = content.getBytes(CHARSET_UTF8);
        // Two layers are applied: for example, Base64 text of 100 characters becomes 200 hex
        // characters, one pair per character.
        return Hex.toHexString(Base64.getEncoder().encode(engine.processBlock(in, 0, in.length)));
    }

    /**
     * 私钥解密
     *
     * @param content    待解密内容
     * @param privateKey 私钥
     */
    public static String decryptByPrivateKey(String content, String privateKey) throws InvalidCipherTextException, UnsupportedEncodingException {
        X9ECParameters x9ECParameters = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters ecDomainParameters = new ECDomainParameters(x9ECParameters.getCurve(), x9ECParameters.getG(), x9ECParameters.getN());
        // Unwraps in the reverse order of encryptByPublicKey's output: hex first, then Base64.
        byte[] decode = Base64.getDecoder().decode(Hex.decode(content));
        // The private key is parsed as base-16, matching toString(16) in getKeys, which drops
        // leading zeros that this parse does not need.
        BigInteger bigInteger = new BigInteger(privateKey, 16);
        ECPrivateKeyParameters ecPrivateKeyParameters = new ECPrivateKeyParameters(bigInteger, ecDomainParameters);
        SM2Engine sm2Engine = new SM2Engine();
        sm2Engine.init(false, ecPrivateKeyParameters);
        byte[] bytes = sm2Engine.processBlock(decode, 0, decode.length);
        return new String(bytes, CHARSET_UTF8);
    }

    /**
     * 自定义生成key
     */
    public Sm2KeyVo getKeys() throws NoSuchAlgorithmException {
        X9ECParameters x9ECParameters = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters ecDomainParameters = new ECDomainParameters(x9ECParameters.getCurve(), x9ECParameters.getG(), x9ECParameters.getN());
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        // Keys come from a SHA1PRNG SecureRandom over the same curve parameters used for
        // encryption.
        generator.init(new ECKeyGenerationParameters(ecDomainParameters, SecureRandom.getInstance("SHA1PRNG")));
        AsymmetricCipherKeyPair asymmetricCipherKeyPair = generator.generateKeyPair();
        BigInteger privatekey = ((ECPrivateKeyParameters) asymmetricCipherKeyPair.getPrivate()).getD();
        ECPoint ecPoint = ((ECPublicKeyParameters) asymmetricCipherKeyPair.getPublic()).getQ();
        // getEncoded(false) gives the 65-byte uncompressed point, so the public key string has 130
        // hex characters starting with 04.
        String publicKey = Hex.toHexString(ecPoint.getEncoded(false));
        String privateKey = privatekey.toString(16);
        Sm2KeyVo sm2KeyVo=new Sm2KeyVo();
        sm2KeyVo.setPrivateKey(privateKey);
        sm2KeyVo.setPublicKey(publicKey);
        return sm2KeyVo;
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexString2byte(String hexString) {
        // Returns null for null input, an odd length or any text containing "null", so callers
        // receive null rather than an exception in these cases.
        if (hexString == null || hexString.length() % 2 != 0||hexString.contains("null")) {
            //为空、长度非偶数或包含"null"
            return null;
        } else {
            byte[] result = new byte[hexString.length() / 2];
            for (int i = 0; i < hexString.length(); ) {
                // Each pair of hex digits becomes one byte, so "0aff" gives {0x0a, (byte) 0xff},
                // where the second byte is -1.
                result[i / 2] = (byte) (Integer.parseInt(hexString.substring(i, i + 2), 16) & 0xff);
                i += 2;
            }
            return result;
        }
    }

}
