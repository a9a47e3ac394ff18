class Selection {

    int row;
    int col;
    int[] range;

    Selection() {
        range = new int[2];
        // A row of -1 marks that nothing is selected yet.
        row = -1;
        col = 0;
        range[0] = 0;
        range[1] = 0;
    }

    /**
     * The third and fourth arguments go to range[0] and range[1].
     */
    void setRange(int r, int c, int rangeStart, int rangeEnd) {
        row = r;
        col = c;
        range[0] = rangeStart;
        range[1] = rangeEnd;
    }
}
