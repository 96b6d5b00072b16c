/*
 * Public static slots for the current Run, Task and NoteBean; each starts null until some caller
 * assigns it.
 */
package com.lanvonor.szxd.utils;

import com.lanvonor.szxd.bean.NoteBean;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.taskModels.Task;

//专门存放当前的run，task和noteBean，需要时可以去这儿取出来
public class CurrentBeanUtils {
    public static Run currentRun;
    public static Task currentTask;
    public static NoteBean currentNoteBean;
}
