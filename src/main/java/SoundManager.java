/*
 * Loads each resource in a path and MIME-type table into an MMAPI Player at construction, then
 * controls playback. playTrack stops everything, prefetches the chosen player at volume 80 and
 * sets its loop count, but it does not start playback; startPlayer must follow. stopAll stops and
 * deallocates each loaded player, so a track has to pass through playTrack again before it is
 * restarted. currentTrack records the last track that was prepared successfully, and setVolume
 * acts on that track.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundManager {

    // Data
    private static final String[][] SOUND_FILES = {
        {"/sound/b_main.mid", "audio/midi"}
    };

    Player[] players;
    Player player;
    int currentTrack = 0;

    public SoundManager() {
        players = new Player[SOUND_FILES.length];
        createPlayers();
    }

    /**
     * If a resource fails to load, the exception is swallowed and its slot stays null; stopAll
     * skips null slots.
     */
    void createPlayers() {
        for (int i = 0; i < SOUND_FILES.length; i++) {
            try {
                players[i] = Manager.createPlayer(getClass().getResourceAsStream(SOUND_FILES[i][0]), SOUND_FILES[i][1]);
            } catch (Exception e) {
            }
        }
    }

    // Método para ajustar el volumen en un rango de 0 a 100.

    public void setVolume(int level) {
        // This targets currentTrack, which stays 0 until playTrack succeeds for another index.
        VolumeControl vc = (VolumeControl) players[currentTrack].getControl("VolumeControl");
        vc.setLevel(level);
    }

    public final void playTrack(int track) {
        try {
            stopAll();
            // Tracks 0 and 2 loop forever, with a loop count of -1, while track 1 and any other
            // index play once. With a single table entry, any index other than 0 throws inside the
            // try. Only the stack trace is printed in that case.
            switch (track) {
                case 0:
                case 2:
                    // Preparar el reproductor
                    players[track].prefetch();
                    // Ajustar el volumen
                    VolumeControl vc = (VolumeControl) players[track].getControl("VolumeControl");
                    vc.setLevel(80);

                    // Reproducir en bucle
                    players[track].setLoopCount(-1);
                    break;
                case 1:
                default:
                    // Preparar el reproductor
                    players[track].prefetch();
                    // Ajustar el volumen
                    VolumeControl vc2 = (VolumeControl) players[track].getControl("VolumeControl");
                    vc2.setLevel(80);

                    // Reproducir una vez
                    players[track].setLoopCount(1);
                    break;
            }
            // This is reached only after setup succeeds, so a failed call leaves the previous
            // value in place.
            currentTrack = track;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPlayer(int track) {
        try {
            // Only MediaException is caught here, so a null slot or an out-of-range index still
            // propagates to the caller.
            players[track].start();
        } catch (MediaException ex) {
            ex.printStackTrace();
        }

    }

    public void stopAll() {
        try {
            // A single try wraps the whole loop, so an exception from one player skips stopping
            // the players after it.
            for (int i = 0; i < SOUND_FILES.length; i++) {
                if (players[i] != null) {
                    players[i].stop();
                    players[i].deallocate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
