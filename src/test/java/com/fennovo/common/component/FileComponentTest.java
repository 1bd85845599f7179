/*
 * Writes two data rows and one blank row under a two-column header with FileWriteComponentImpl,
 * then reads the file back with FileParseComponentImpl, for both .xls and .xlsx names. The checks
 * cover the fields of the write result and the sheet name taken from the file name. They also
 * cover failures from a blank path, a missing directory, a null path, a wrong header and a missing
 * file.
 */
package com.fennovo.common.component;

import com.fennovo.common.component.enums.FileTypeEnum;
import com.fennovo.common.component.impl.FileParseComponentImpl;
import com.fennovo.common.component.impl.FileWriteComponentImpl;
import com.fennovo.common.lang.result.FileWriteResult;
import com.fennovo.common.lang.result.Status;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileComponentTest {

    private static final String[] HEADER = {"name", "amount"};

    @TempDir
    File dir;

    /**
     * The middle row holds only an empty string and a space; parsing drops it, which leaves two
     * rows.
     */
    private final List<String[]> rows = Arrays.asList(new String[]{"ann", "12"}, new String[]{"", " "},
            new String[]{"bob", "7"});

    /**
     * Writes into the JUnit temporary directory, checks that the result reports the bare file name
     * and the full path, then returns the parsed rows.
     */
    private List<String[]> roundTrip(String fileName) throws Exception {
        String path = new File(dir, fileName).getPath();
        FileWriteResult result = new FileWriteComponentImpl().writeFile(path, FileTypeEnum.EXCEL, HEADER, rows);
        assertEquals(Status.SUCCESS, result.getStatus());
        assertEquals(fileName, result.getFileName());
        assertEquals(path, result.getFilePath());
        // The header check ignores column order.
        return new FileParseComponentImpl().parseFile(path, FileTypeEnum.EXCEL, new String[]{"amount", "name"});
    }

    @Test
    void writesAndReadsBackXlsAndXlsx() throws Exception {
        // The second name has two dots, so it tests both the .xlsx ending and the rule for naming
        // the sheet.
        for (String fileName : new String[]{"pay.xls", "pay.2016.xlsx"}) {
            List<String[]> parsed = roundTrip(fileName);
            assertEquals(2, parsed.size());
            assertArrayEquals(new String[]{"ann", "12"}, parsed.get(0));
            assertArrayEquals(new String[]{"bob", "7"}, parsed.get(1));
        }
        // The sheet is named after the file, up to its first dot.
        try (HSSFWorkbook xls = new HSSFWorkbook(new FileInputStream(new File(dir, "pay.xls")));
             XSSFWorkbook xlsx = new XSSFWorkbook(new FileInputStream(new File(dir, "pay.2016.xlsx")))) {
            // pay.xls opens with HSSFWorkbook and the other file with XSSFWorkbook, which shows
            // the file format follows the extension.
            assertEquals("pay", xls.getSheetName(0));
            assertEquals("pay", xlsx.getSheetName(0));
        }
    }

    @Test
    void plainFileNameNamesTheFileAndSheet() throws Exception {
        // A bare name with no directory is written to the working directory, so the finally block
        // deletes it even when an assertion fails.
        File file = new File("plain-pay.xlsx");
        try {
            FileWriteResult result = new FileWriteComponentImpl().writeFile(file.getName(), FileTypeEnum.EXCEL, HEADER, rows);
            assertEquals(Status.SUCCESS, result.getStatus());
            assertEquals("plain-pay.xlsx", result.getFileName());
            try (XSSFWorkbook xlsx = new XSSFWorkbook(new FileInputStream(file))) {
                assertEquals("plain-pay", xlsx.getSheetName(0));
            }
        } finally {
            file.delete();
        }
    }

    @Test
    void badArgumentsAndAWrongHeader() throws Exception {
        // A blank path gives a FAIL status, not an exception.
        FileWriteResult result = new FileWriteComponentImpl().writeFile(" ", FileTypeEnum.EXCEL, HEADER, rows);
        assertEquals(Status.FAIL, result.getStatus());
        // The file cannot be opened, so nothing is written.
        assertEquals(Status.FAIL, new FileWriteComponentImpl().writeFile(new File(dir, "no/pay.xls").getPath(),
                FileTypeEnum.EXCEL, HEADER, rows).getStatus());
        // A null path gives null, while a wrong header or a missing file gives an empty list.
        assertNull(new FileParseComponentImpl().parseFile(null, FileTypeEnum.EXCEL, HEADER));
        String path = new File(dir, "pay.xlsx").getPath();
        new FileWriteComponentImpl().writeFile(path, FileTypeEnum.EXCEL, HEADER, rows);
        // fee is not a column of the written header, so no rows come back.
        assertTrue(new FileParseComponentImpl().parseFile(path, FileTypeEnum.EXCEL, new String[]{"name", "fee"}).isEmpty());
        assertTrue(new FileParseComponentImpl().parseFile(new File(dir, "none.xlsx").getPath(), FileTypeEnum.EXCEL, HEADER)
                .isEmpty());
    }
}
