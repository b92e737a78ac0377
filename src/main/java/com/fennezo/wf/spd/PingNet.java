/*
 * Starts the system ping command with error output merged into standard output, and appends every
 * output line to the entity's buffer. Each line is tested against three patterns in turn. The
 * header line fills the address, each reply line posts an EventBus progress message, and the
 * summary line fills the average time. The process exit code becomes the result.
 */
package com.fennezo.wf.spd;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system ping command against the entity's host, posts each reply as ping progress
 * (8001: reply number counted from 0, time in ms) and fills the entity with the address and the
 * average time.
 */
public class PingNet {
    private static final Pattern IP = Pattern.compile("^PING \\S+ \\(([^)]+)\\)");
    private static final Pattern REPLY = Pattern.compile("seq=\\d+ .*time=([\\d.]+)");
    /**
     * Takes the second number of the min/avg/max summary, e.g. "= 10.1/20.5/30.2/0.4 ms" gives
     * 20.5.
     */
    private static final Pattern AVERAGE = Pattern.compile("= [\\d.]+/([\\d.]+)/");

    public static PingNetEntity ping(PingNetEntity entity) {
        try {
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(entity.getPingCount()),
                    "-w", String.valueOf(entity.getTimeOut()), entity.getHost())
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Counts matched replies from 0, so the first reply is posted as 0 whatever its seq
            // value.
            int replies = 0;
            while ((line = reader.readLine()) != null) {
                entity.getResultBuffer().append(line).append('\n');
                Matcher matcher;
                if ((matcher = IP.matcher(line)).find()) {
                    entity.setIp(matcher.group(1));
                } else if ((matcher = REPLY.matcher(line)).find()) {
                    EventBus.getDefault().post(new EventBusMessage<>(8001,
                            new Pair<>(replies++, Float.valueOf(matcher.group(1)))));
                } else if ((matcher = AVERAGE.matcher(line)).find()) {
                    entity.setPingTime(Float.parseFloat(matcher.group(1)));
                }
            }
            // waitFor blocks until ping exits, and only exit code 0 counts as success. On an
            // exception the result keeps its earlier value and the exception text is appended to
            // the buffer.
            entity.setResult(process.waitFor() == 0);
        } catch (IOException | InterruptedException e) {
            entity.getResultBuffer().append(e);
        }
        return entity;
    }
}
