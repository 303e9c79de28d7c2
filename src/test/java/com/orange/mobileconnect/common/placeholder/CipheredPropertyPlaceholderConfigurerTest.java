package com.orange.mobileconnect.common.placeholder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.LogCapture;
import com.orange.mobileconnect.common.hsm.stub.HSMConnectorStubImpl;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;
import com.sun.net.httpserver.HttpServer;

import hsm.HsmStandIn;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.ProtocolResolver;

class CipheredPropertyPlaceholderConfigurerTest {

    private static final String KEY_REFERENCE = "FEDCBA9876543210FEDCBA9876543210";

    @TempDir
    Path folder;
    private HttpServer hsmServer;

    /**
     * Placeholders fill these fields, the first from the plain file and the second from the
     * ciphered one.
     */
    public static class Consumer {
        @Value("${plain.value}")
        public String plain;
        @Value("${secret.value}")
        public String secret;
    }

    @BeforeEach
    void writeFiles() throws Exception {
        hsmServer = HsmStandIn.start(0);
        Files.writeString(folder.resolve("plain.properties"), "plain.value=visible\n");
        // The passphrase goes to the stub as hex of its UTF-8 bytes, and the ciphered hex result
        // is what the settings file stores.
        String passphrase = new HSMConnectorStubImpl().cipher(KEY_REFERENCE,
                Collections.singletonList(BytesArrayUtils.bytes2HexStr("my passphrase".getBytes(StandardCharsets.UTF_8)))).get(0);
        // The URL carries {keyReference} and {data} slots beside the stored key reference, the
        // ciphered passphrase and the salt.
        Files.writeString(folder.resolve("cipher.properties"), "hsm.url=http://127.0.0.1:" + hsmServer.getAddress().getPort()
                + "/uncipher?algorithm=AES&keyReference={keyReference}&data={data}\nkey.reference=" + KEY_REFERENCE
                + "\npassphrase=" + passphrase + "\nsalt=a salt\n");
        // This encryption uses the clear passphrase, so the file can only be read back if the
        // passphrase recovered through the HSM is the same one.
        byte[] ciphered = new PropertyCipherer("my passphrase", "a salt").cipherAES("secret.value=hidden\n".getBytes(StandardCharsets.UTF_8));
        Files.writeString(folder.resolve("ciphered.properties"), BytesArrayUtils.bytes2HexStr(ciphered));
    }

    @AfterEach
    void stop() {
        hsmServer.stop(0);
    }

    /**
     * Resolvers are added before refresh so they take part in resource loading, and the file names
     * are resolved against the temp folder's URI.
     */
    private AnnotationConfigApplicationContext context(ProtocolResolver... resolvers) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        for (ProtocolResolver resolver : resolvers) {
            context.addProtocolResolver(resolver);
        }
        context.registerBean(CipheredPropertyPlaceholderConfigurer.class, () -> {
            CipheredPropertyPlaceholderConfigurer configurer = new CipheredPropertyPlaceholderConfigurer();
            configurer.setConfigurationPath(folder.toUri().toString());
            configurer.setConfigurationFiles(new String[] {"plain.properties"});
            configurer.setCipherSettingsFile("cipher.properties");
            configurer.setCipheredFiles(new String[] {"ciphered.properties"});
            return configurer;
        });
        context.registerBean(Consumer.class);
        context.refresh();
        return context;
    }

    @Test
    void placeholdersResolveFromPlainAndCipheredFiles() {
        try (AnnotationConfigApplicationContext context = context()) {
            assertEquals("visible", context.getBean(Consumer.class).plain);
            assertEquals("hidden", context.getBean(Consumer.class).secret);
        }
    }

    @Test
    void cipheredFileServedInPiecesWithAFinalNewline() throws Exception {
        // The ciphered hex is given a trailing newline.
        byte[] hex = (Files.readString(folder.resolve("ciphered.properties")) + "\n").getBytes(StandardCharsets.UTF_8);
        // as over a network, available() and a single read give only the first piece
        ProtocolResolver inPieces = (location, loader) -> location.endsWith("ciphered.properties")
                ? new InputStreamResource(new SequenceInputStream(new ByteArrayInputStream(hex, 0, 10),
                        new ByteArrayInputStream(hex, 10, hex.length - 10))) : null;
        // Only the ciphered file is served as two chained streams, and every other location
        // returns null so the default loading is used.
        try (AnnotationConfigApplicationContext context = context(inPieces)) {
            assertEquals("hidden", context.getBean(Consumer.class).secret);
        }
    }

    @Test
    void fileThatCantBeUncipheredStopsTheContext() throws Exception {
        // The data is replaced by a hex block that the derived key doesn't decrypt.
        Files.writeString(folder.resolve("ciphered.properties"), "00112233445566778899AABBCCDDEEFF");
        try (LogCapture log = new LogCapture("SupervisionLogger")) {
            // The failure ends refresh with BeanCreationException after an ERROR supervision line
            // that names the full resource location.
            assertThrows(BeanCreationException.class, () -> context());
            assertEquals("ERROR [DEFAULT_SUPERVISION_CODE_ERROR] Failed to unciphered resource : '"
                    + folder.toUri() + "ciphered.properties'", log.lines().get(0));
        }
    }
}
