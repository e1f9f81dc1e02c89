package com.torlavia.stockplus.core.model.realtime.command

/**
 * 실시간 명령 Composite pattern class
 */
class RealTimeCompositeCommand {
    private val commandList = mutableListOf<RealTimeSingleCommand>()

    /**
     * 새로운 명령을 추가하는 메서드
     * 동일한 명령이 있는 경우, 기존 명령을 삭제 후 추가
     *
     * @param command added real time single command
     */
    fun add(command: RealTimeSingleCommand) {
        synchronized(this) {
            // The command has no equals override, so remove matches by reference and only an
            // already-added instance is replaced.
            commandList.remove(command)

            // A command with no codes is dropped, so an empty one also removes the prior entry.
            if (command.isValid) {
                commandList.add(command)
            }
        }
    }

    fun remove(command: RealTimeSingleCommand) {
        synchronized(this) {
            commandList.remove(command)
        }
    }

    fun contains(command: RealTimeSingleCommand): Boolean {
        return synchronized(this) { commandList.contains(command) }
    }

    /**
     * 유효한 명령(a valid command)이 현재 내부 리스트에 있는지 확인하는 메서드
     *
     * @return 리스트에 유효한 명령이 있으면 `true`, 없으면 `false`
     */
    fun hasCommand(): Boolean = commandList.size > 0

    /**
     * 내부 리스트를 초기화 수행하는 메서드
     */
    fun clear() {
        synchronized(this) {
            commandList.clear()
        }
    }

    /**
     * 모든 메서드 스냅샷 명령(snapshot command)을 내부 리스트에서 업데이트를 위해 제거하는 메서드
     *
     * [isOnlySnapshot]가 `true`인 명령을 모두 필터링하여 제거
     */
    fun clearAllSnapshotCommand() {
        synchronized(this) {
            commandList.removeAll { it.isOnlySnapshot }
        }
    }

    /**
     * 명령 리스트를 컴팩트한다
     *
     * 동일한 특성을 가진 명령을 하나로 병합하여 컴팩트한 리스트를 생성합니다.
     * 중복된 명령을 제거하고 명령의 정보를 업데이트합니다.
     *
     * @return 컴팩트한 명령 리스트
     */
    fun compact(): List<RealTimeSingleCommand> {
        val compositeList = synchronized(this) {
            // Works on copies so merging codes never mutates the stored commands.
            commandList.map { it.copy() }.toMutableList()
        }

        for (sourceIndex in 0 until compositeList.size) {
            // Removals shrink the list while the outer range stays fixed, so indices past the new
            // end are skipped.
            if (sourceIndex < compositeList.size) {
                val count = compositeList.size - 1
                val sourceCommand = compositeList[sourceIndex]

                // Walks backwards so removeAt does not shift targets still to visit. Example: [A1,
                // B, A2] merges A2 into A1 and leaves [A1, B].
                for (targetIndex in count downTo sourceIndex + 1) {
                    val targetCommand = compositeList[targetIndex]
                    if (sourceCommand.equalsProperties(targetCommand)) {
                        sourceCommand.addCodeList(targetCommand.copyOfCodeList)
                        compositeList.removeAt(targetIndex)
                    }
                }
            }
        }

        return compositeList
    }
}
