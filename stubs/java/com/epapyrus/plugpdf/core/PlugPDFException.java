// Stand-in for PlugPDF (commercial, not available here): its exceptions.
package com.epapyrus.plugpdf.core;

public class PlugPDFException extends RuntimeException {

    public PlugPDFException(String message) {
        super(message);
    }

    public PlugPDFException(String message, Throwable cause) {
        super(message, cause);
    }

    public static class LicenseWrongProductVersion extends PlugPDFException {
        public LicenseWrongProductVersion(String message) {
            super(message);
        }
    }

    public static class LicenseTrialTimeOut extends PlugPDFException {
        public LicenseTrialTimeOut(String message) {
            super(message);
        }
    }

    public static class LicenseUnusableOS extends PlugPDFException {
        public LicenseUnusableOS(String message) {
            super(message);
        }
    }

    public static class LicenseMismatchAppID extends PlugPDFException {
        public LicenseMismatchAppID(String message) {
            super(message);
        }
    }

    public static class InvalidLicense extends PlugPDFException {
        public InvalidLicense(String message) {
            super(message);
        }
    }
}
