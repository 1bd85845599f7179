/*
 * Gives each masking attribute its own rule for which characters PCILoggerUtil.mask replaces with
 * '*'. Each constant is tied to one PCINeedMaskAttsEnum constant and overrides mask with a start
 * offset and an end measured back from the length. getProcess finds the rule for an enum constant,
 * and PCILoggerUtil.getMapLogStr then calls mask on the value. Constants whose start is 0 and
 * whose end is the length star the whole value.
 */
package com.fennovo.common.pci;

public enum PCINeedMaskAttsProcess {

    CARD_ACCOUNTNUMBER(PCINeedMaskAttsEnum.CARD_ACCOUNTNUMBER) {
        @Override
        public String mask(String content) {
            // Keeps the first six and last four characters, so a 16-character number has positions
            // 6 to 11 starred; content must be non-null, since length() runs before
            // PCILoggerUtil.mask's own checks.
            return PCILoggerUtil.mask(content,6,content.length() - 4);
        }
    },

    BILLTO_EMAIL(PCINeedMaskAttsEnum.BILLTO_EMAIL) {
        @Override
        public String mask(String content) {
            // Keeps the first four and last three characters; with seven or fewer characters, end
            // is at most start and nothing is starred.
            return PCILoggerUtil.mask(content,4,content.length() - 3);
        }
    },

    BILLTO_LASTNAME(PCINeedMaskAttsEnum.BILLTO_LASTNAME) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    BILLTO_PHONENUMBE(PCINeedMaskAttsEnum.BILLTO_PHONENUMBE) {
        @Override
        public String mask(String content) {
            // Keeps the first three and last four characters, so an 11-digit number has positions
            // 3 to 6 starred.
            return PCILoggerUtil.mask(content,3,content.length() - 4);
        }
    },

    SHIPTO_STREET1(PCINeedMaskAttsEnum.SHIPTO_STREET1) {
        @Override
        public String mask(String content) {
            // Keeps only the first and last character; a value of one or two characters comes back
            // unchanged.
            return PCILoggerUtil.mask(content,1,content.length() - 1);
        }
    },

    CARD_EXPIRATIONYEAR(PCINeedMaskAttsEnum.CARD_EXPIRATIONYEAR) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    BILLTO_STREET1(PCINeedMaskAttsEnum.BILLTO_STREET1) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,1,content.length() - 1);
        }
    },

    BILLTO_FIRSTNAME(PCINeedMaskAttsEnum.BILLTO_FIRSTNAME) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    SHIPTO_FIRSTNAME(PCINeedMaskAttsEnum.SHIPTO_FIRSTNAME) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    MOBILE(PCINeedMaskAttsEnum.MOBILE) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,3,content.length() - 4);
        }
    },

    BANKCARD(PCINeedMaskAttsEnum.BANKCARD) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,6,content.length() - 4);
        }
    },

    IDENTITYCARD(PCINeedMaskAttsEnum.IDENTITYCARD) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,6,content.length() - 4);
        }
    },


    USERNAME(PCINeedMaskAttsEnum.USERNAME) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    EXPIREDATE(PCINeedMaskAttsEnum.EXPIREDATE) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    SERVUCECODE(PCINeedMaskAttsEnum.SERVUCECODE) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },

    CVV(PCINeedMaskAttsEnum.CVV) {
        @Override
        public String mask(String content) {
            return PCILoggerUtil.mask(content,0,content.length());
        }
    },
    ;


    /**
     * Set once by the constructor and compared by identity in getProcess; the constants each name
     * a different enum constant, so at most one rule matches.
     */
    private PCINeedMaskAttsEnum att;

    private PCINeedMaskAttsProcess(PCINeedMaskAttsEnum att) {
        this.att = att;
    }

    /**
     * Scans all constants and returns null only when no att matches; since every enum constant has
     * a rule, that happens only for a null argument.
     */
    public static PCINeedMaskAttsProcess getProcess(PCINeedMaskAttsEnum att) {
        for (PCINeedMaskAttsProcess e : PCINeedMaskAttsProcess.values()) {
            if (e.att == att) {
                return e;
            }
        }
        return null;
    }

    public abstract String mask(String content);
}
